// Stand-in for a renamed lifecycle type (androidx.lifecycle.k0_2): an owner of a view model store.
package androidx.lifecycle;

public interface k0_2 extends ViewModelStoreOwner {
}
