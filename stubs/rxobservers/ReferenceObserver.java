// Stand-in for a renamed RxJava observer that holds its upstream's disposable (rxobservers.ReferenceObserver).
package rxobservers;

import java.util.concurrent.atomic.AtomicReference;

import disposables.DisposableHandle;

public class ReferenceObserver extends AtomicReference<DisposableHandle> {
}
