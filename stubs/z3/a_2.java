// Stand-in for Firebase Installations' token result under its renamed short name (z3.a_2): a holds the auth token.
package z3;

public class a_2 {
    public final String a;

    public a_2(String token) {
        this.a = token;
    }
}
