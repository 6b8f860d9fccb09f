// Stand-in for the Firebase components container under its renamed name (K9.c_2): hands out the components a registrar asks for.
package K9;

public interface c_2 {
    Object get(Class type);
}
