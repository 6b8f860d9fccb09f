package de.minetor.hd.feature.main;

/** MainScreenTest's start of the program, for tests in other packages (the e-paper's). */
public final class MainScreenTestAccess {
    private MainScreenTestAccess() {
    }

    /** Splash, "Accept all", content load, then the MainActivity it starts. */
    public static MainActivity startMain() throws InterruptedException {
        return MainScreenTest.startMain(null);
    }

    public interface Condition {
        boolean holds();
    }
}
