// Stand-in for an AndroidX MediaRouter class under its renamed short name (androidx.mediarouter.app.r_2): the cast session target a media route host is told about.
package androidx.mediarouter.app;

public class r_2 {
}
