// Stand-in for the PDF component's annotation tool preferences (renamed into app.annotation): the settings kept in one shared preferences file.
package app.annotation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import controller.AnnotationTool;
import controller.AnnotationToolVariant;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationToolRepository {
    private static AnnotationToolRepository instance;

    public final SharedPreferences store;

    private AnnotationToolRepository(final Context context) {
        this.store = context.getSharedPreferences("pspdfkit_annotation_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized AnnotationToolRepository get(final Context context) {
        if (instance == null) {
            instance = new AnnotationToolRepository(context.getApplicationContext());
        }
        return instance;
    }

    /** The tools in the order a group picks its default item; the plain viewer records no tool use, so it is empty. */
    public List<Pair<AnnotationTool, AnnotationToolVariant>> getToolPriorityList() {
        return new ArrayList<>();
    }
}
