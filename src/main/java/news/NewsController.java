package news;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.Executor;

/**
 * Opens the news screen (the newsticker) from the drawer; the tasks it is given run on the main
 * thread of its activity.
 */
public final class NewsController implements Executor {
    public final Activity activity;

    public NewsController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute(Runnable task) {
        // runOnUiThread runs the task at once when already on the main thread, and posts it
        // otherwise.
        activity.runOnUiThread(task);
    }

    public final void openNews() {
        // The activity is named by a string, so renaming its class breaks this without a compile
        // error.
        activity.startActivity(new Intent().setClassName(activity, "de.minetor.hd.feature.newsticker.NewstickerActivity"));
    }
}
