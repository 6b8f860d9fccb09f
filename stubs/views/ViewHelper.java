// Stand-in for a renamed view-holder helper library class (views.ViewHelper, like EfficientAdapter's ViewHelper, which no registry here serves): ui.holder.BaseViewHolder only builds it over its item view.
package views;

import android.view.View;

public class ViewHelper {
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }
}
