// Stand-in for a renamed completion mapper of the datatransport/Firebase runtime (event.CompleteListener): apply maps a completed result to its value.
package event;

public interface CompleteListener {
    Object apply(Object obj);
}
