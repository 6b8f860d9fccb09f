// Stand-in for the Firebase sessions event under its renamed name (h3.t0_2): the session event that the app's session tracker sends; its text is what toString gives.
package h3;

public class t0_2 {
}
