// Stand-in for Material Components' side sheet settle step (sheet.SettleRunnable): moves the sheet toward targetState, posting itself again while it settles.
package sheet;

public class SettleRunnable {
    public final Object sheet;
    public boolean settling;
    public int targetState;

    public SettleRunnable(Object sheet) {
        this.sheet = sheet;
    }

    /**
     * Moves nothing; Material posts a settle step.
     */
    public void settle(int targetState) {
        this.targetState = targetState;
        settling = true;
    }
}
