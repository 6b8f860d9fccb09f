// Stand-in for AndroidX Activity's ComponentActivity as its menu host under its renamed short name (androidx.activity.h).
package androidx.activity;

public interface h {

    void invalidateMenu();
}
