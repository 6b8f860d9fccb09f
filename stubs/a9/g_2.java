// Stand-in for kotlinx.serialization's serial descriptor type under its renamed short name (a9.g_2): a the serial name.
package a9;

public interface g_2 {

    String a();
}
