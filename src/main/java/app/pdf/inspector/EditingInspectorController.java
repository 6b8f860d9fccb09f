/*
 * Editing-mode counterpart of the creation controller: it shows inspector items for the
 * editingHost's currently selected annotation. The items come from selectionDecorator.b, the title
 * from gl helpers applied to that annotation, and the inspector closes when the user taps outside
 * it. EditingModeListener refreshes it on a mode change and dismisses it on exit. unbind removes
 * that listener, releases the host and dismisses the inspector.
 */
package app.pdf.inspector;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.internal.gl;
import com.pspdfkit.internal.q0_2;
import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;

import inspector.TagItem;

import java.util.ArrayList;

public final class EditingInspectorController extends BaseInspectorController implements EditingInspector {
   public final EditingModeListener modeListener = new EditingModeListener(this);
   public W5.b_2 editingHost;
   public q0_2 selectionDecorator;

   public EditingInspectorController(AppCompatActivity context, PropertyInspectorCoordinatorLayout coordinatorLayout) {
      super(context, coordinatorLayout);
      this.inspector.setId(2131362461);
      // Only the editing inspector sets this; the creation controller leaves it unset.
      this.inspector.setCancelOnTouchOutside(true);
   }

   @Override
   public final boolean isApplicable() {
      if (this.selectionDecorator != null) {
         W5.b_2 host = this.editingHost;
         // The controller is applicable only when a decorator and a host exist, an annotation is
         // selected and selectionDecorator.c accepts that annotation.
         if (host != null && host.getCurrentlySelectedAnnotation() != null && this.selectionDecorator.c(this.editingHost.getCurrentlySelectedAnnotation())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean hasHost() {
      boolean hasHost;
      if (this.editingHost != null) {
         hasHost = true;
      } else {
         hasHost = false;
      }

      return hasHost;
   }

   public final void onPreparePropertyInspector(TagItem inspector) {
      this.refreshInspector();
   }

   public final void refreshInspector() {
      if (this.isAllowed()) {
         W5.b_2 host = this.editingHost;
         if (host != null && host.getCurrentlySelectedAnnotation() != null && this.selectionDecorator != null) {
            // The reset runs before the items are fetched, so it also happens when the list comes
            // back empty and the inspector is dismissed.
            this.inspector.reset();
            ArrayList items = this.selectionDecorator.b(this.editingHost.getCurrentlySelectedAnnotation());
            if (items.isEmpty()) {
               this.dismiss();
               return;
            }

            this.inspector.setItems(items, false);
            this.inspector.setTitle(gl.a((W5.e_2)gl.b(this.editingHost.getCurrentlySelectedAnnotation()).a));
            return;
         }
      }

      this.dismiss();
   }

   /**
    * Unlike the creation unbind, this leaves selectionDecorator set.
    */
   public final void unbind() {
      W5.b_2 host = this.editingHost;
      if (host != null) {
         host.getAnnotationManager().removeOnAnnotationEditingModeChangeListener(this.modeListener);
         this.editingHost.unbindAnnotationInspectorController();
         this.editingHost = null;
      }

      this.dismiss();
   }
}
