/*
 * Common base of the creation and editing inspector controllers. It passes the activity and the
 * PSPDFKit property inspector layout to its superclass and adds the AnnotationController contract.
 */
package app.pdf.inspector;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;

import annotations.AnnotationController;

public abstract class BaseInspectorController extends J5.a_2 implements AnnotationController {
   public BaseInspectorController(AppCompatActivity context, PropertyInspectorCoordinatorLayout coordinatorLayout) {
      super(context, coordinatorLayout);
   }
}
