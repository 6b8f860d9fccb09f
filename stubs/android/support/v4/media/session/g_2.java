// Stand-in for the support library's media session under its renamed short name (android.support.v4.media.session.g_2).
package android.support.v4.media.session;

public class g_2 {
}
