// Stand-in for PSPDFKit (holders.Holder): holds the object an action is meant for.
package holders;

public class Holder {
    public Object target;
}
