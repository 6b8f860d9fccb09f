/*
 * Drives the app in Robolectric from the splash screen through a scripted list of steps and prints
 * a snapshot of the screen after each one. runSteps splits the steps property, carries out each
 * verb on the current Activity, lets the main looper run, then calls show. show turns each started
 * Intent into a newly built Activity that becomes current, then walks the view tree through
 * collect. The field current is shared by runSteps, root and show, so every step acts on the
 * Activity that the last snapshot built.
 */
package de.minetor.hd;

import static de.minetor.hd.feature.main.MainScreenTest.findText;
import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.tap;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.minetor.hd.feature.splash.SplashActivity;

/**
 * The start command (see the README): runs the app in Robolectric from ApplicationWeltHD and its launcher, follows the
 * user steps given in -Dsteps ("tap:VIEW_ID_NAME", "text:VISIBLE TEXT", "back", "wait:MILLIS", separated by ";") and
 * prints after each step the Activity shown, its visible texts, the dialog, the last toast, the web views' URLs and
 * the Intents started. Without steps it starts the app and prints the splash. The stand-in content backend
 * ({@link ContentServer}) and sign-in backend ({@link SignInServer}) run for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTry {

    /**
     * Replaced in show whenever a started Intent names a loadable Activity class; if one snapshot
     * finds several such Intents, the last one built wins.
     */
    private Activity current;

    @Test
    public void runsTheStepsFromTheStart() throws Exception {
        // Try-with-resources keeps both servers open for every step and closes them even when a
        // step's assertion fails.
        try (ContentServer server = ContentServer.start(); SignInServer signIn = SignInServer.start()) {
            System.out.println("[start] content server: " + server.url() + ", sign-in server: " + signIn.url());
            runSteps();
        }
    }

    private void runSteps() {
        // setup() takes the splash through its lifecycle to visible before the first snapshot.
        current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("start");
        // The default empty string splits into one empty piece, which is skipped below, so only
        // the start snapshot prints.
        final String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // Only the first colon splits the step: "wait:500" gives verb wait and arg "500",
            // "back" gives arg "", and "text:a:b" gives arg "a:b".
            final int colon = step.indexOf(':');
            final String verb = colon < 0 ? step : step.substring(0, colon);
            final String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "tap": {
                    // getIdentifier returns 0 for an unknown name; that case is mapped to null so
                    // the assertion names the missing view.
                    final int id = current.getResources().getIdentifier(arg, "id", current.getPackageName());
                    final View view = id == 0 ? null : current.findViewById(id);
                    assertNotNull("no view " + arg, view);
                    view.performClick();
                    break;
                }
                case "text": {
                    // root() prefers a showing dialog, so text steps can reach dialog buttons.
                    final View view = findText(root(), arg);
                    assertNotNull("no visible text " + arg, view);
                    tap(view);
                    break;
                }
                case "back":
                    current.onBackPressed();
                    break;
                case "wait":
                    // A non-numeric or empty argument, such as "wait:", throws
                    // NumberFormatException and stops the run.
                    waitFor(Long.parseLong(arg));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            // Runs the main-looper work the step posted, so the snapshot shows its effect.
            idle();
            show(step);
        }
    }

    /**
     * Polls every 50 ms until the wall-clock deadline and idles on each pass; zero or negative
     * millis returns without idling, and an interrupt restores the flag and stops early.
     */
    private void waitFor(final long millis) {
        final long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Dialog text lives in the dialog's own window, which the Activity's decor view does not
     * contain.
     */
    private View root() {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current.getWindow().getDecorView();
    }

    private void show(final String step) {
        idle();
        final List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) started.add(next);
        for (Intent intent : started) {
            System.out.println("[" + step + "] intent started: " + intent);
            if (intent.getComponent() != null) {
                try {
                    // A named class that is not an Activity makes asSubclass throw
                    // ClassCastException, which this catch does not cover.
                    final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    // The Activity is built with the Intent, so its extras reach the new screen.
                    current = Robolectric.buildActivity(type, intent).setup().get();
                    idle();
                } catch (ClassNotFoundException e) {
                    System.out.println("[" + step + "] no such activity: " + e.getMessage());
                }
            }
        }
        // "(finishing)" marks an Activity that has called finish, for example one that hands off
        // to the next screen.
        System.out.println("[" + step + "] activity: " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
        final List<String> texts = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts, urls);
        System.out.println("[" + step + "] texts: " + texts);
        for (String url : urls) System.out.println("[" + step + "] web view: " + url);
        final Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            final List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts, new ArrayList<>());
            System.out.println("[" + step + "] dialog: " + dialogTexts);
        }
        // The latest toast is not cleared here, so one toast can show up again in later snapshots.
        if (ShadowToast.getLatestToast() != null) System.out.println("[" + step + "] toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first in child order; a view that is not shown, including one under a hidden ancestor,
     * is skipped with its whole subtree.
     */
    private static void collect(final View view, final List<String> texts, final List<String> urls) {
        if (!view.isShown()) return;
        // A web view that has loaded nothing is listed as "null" through String.valueOf.
        if (view instanceof WebView) urls.add(String.valueOf(shadowOf((WebView) view).getLastLoadedUrl()));
        // Buttons and edit fields are TextViews, so their non-empty labels and contents are
        // collected as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, urls);
        }
    }
}
