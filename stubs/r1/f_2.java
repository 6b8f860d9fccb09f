// Stand-in for the Firebase components factory under its renamed name (r1.f_2): builds a component from its container.
package r1;

public interface f_2 {
    Object f(K9.c_2 container);
}
