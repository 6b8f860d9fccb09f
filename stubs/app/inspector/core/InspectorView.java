// Stand-in for PSPDFKit (app.inspector.core.InspectorView): a view shown in the property inspector.
package app.inspector.core;

import android.view.View;

public interface InspectorView {
    View getView();

    void bindController(InspectorController controller);

    void unbindController();

    boolean isViewStateRestorationEnabled();

    void onShown();

    void onHidden();

    int getSuggestedHeight();

    int getPropertyInspectorMinHeight();

    int getPropertyInspectorMaxHeight();
}
