/*
 * Drives the property inspector while annotations are being created. The creationHost field
 * supplies the active tool and its variant, and the toolConfigs field turns them into the item
 * list. refreshInspector shows those items with a title and adds the decoration once, or dismisses
 * the inspector when something is missing or no items come back. CreationModeListener calls
 * refreshInspector on a mode change and dismiss on exit. unbind removes that listener, releases
 * the host and clears toolConfigs.
 */
package app.pdf.inspector;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.gl;
import com.pspdfkit.internal.k0_2;
import com.pspdfkit.internal.l0_2;
import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;

import inspector.InspectorView;
import inspector.TagItem;

import java.util.ArrayList;
import java.util.List;

public final class CreationInspectorController extends BaseInspectorController implements CreationInspector {
   public final CreationModeListener modeListener = new CreationModeListener(this);
   public final k0_2 decoration;
   public W5.a_2 creationHost;
   public l0_2 toolConfigs;

   public CreationInspectorController(AppCompatActivity context, PropertyInspectorCoordinatorLayout coordinatorLayout) {
      super(context, coordinatorLayout);
      this.inspector.setId(2131362407);
      this.decoration = new k0_2(context);
   }

   @Override
   public final boolean isApplicable() {
      // The controller is applicable only when configs, a host and an active tool all exist and
      // toolConfigs.b accepts that tool with its variant.
      if (this.toolConfigs != null) {
         W5.a_2 host = this.creationHost;
         if (host != null && host.getActiveAnnotationTool() != null
               && this.toolConfigs.b(this.creationHost.getActiveAnnotationTool(), this.creationHost.getActiveAnnotationToolVariant())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean hasHost() {
      boolean hasHost;
      if (this.creationHost != null) {
         hasHost = true;
      } else {
         hasHost = false;
      }

      return hasHost;
   }

   public final void onPreparePropertyInspector(TagItem inspector) {
      this.refreshInspector();
   }

   /**
    * Every path that finds the controller not allowed, a part missing or no items ends in dismiss,
    * so an inspector is not left open for a tool with nothing to show.
    */
   public final void refreshInspector() {
      if (this.isAllowed()) {
         W5.a_2 host = this.creationHost;
         // Unlike isApplicable, this also requires a non-null variant before asking for items.
         if (host != null && host.getActiveAnnotationTool() != null && this.creationHost.getActiveAnnotationToolVariant() != null) {
            l0_2 configs = this.toolConfigs;
            if (configs != null) {
               List<InspectorView> items = configs.a(this.creationHost.getActiveAnnotationTool(), this.creationHost.getActiveAnnotationToolVariant());
               if (items.isEmpty()) {
                  this.dismiss();
                  return;
               }

               TagItem inspector = this.inspector;
               k0_2 decoration = this.decoration;
               cl.a(decoration, "decoration", null);
               ArrayList decorations = inspector.decorations;
               // Turning off willNotDraw before the first decoration is added makes Android run
               // the content view's draw pass, so the decoration can paint.
               if (decorations.isEmpty()) {
                  inspector.contentView.setWillNotDraw(false);
               }

               // The contains check keeps repeated refreshes from adding the same decoration
               // twice, and invalidate redraws only when the list changed.
               if (!decorations.contains(decoration)) {
                  decorations.add(decoration);
                  inspector.invalidate();
               }

               inspector.setItems(items, true);
               inspector.setTitle(gl.a(this.creationHost.getActiveAnnotationTool()));
               return;
            }
         }
      }

      this.dismiss();
   }

   /**
    * The listener is removed and the host unbound before the reference is cleared, so both calls
    * reach the host that registered them. Without a host, unbind still clears toolConfigs and
    * dismisses.
    */
   public final void unbind() {
      W5.a_2 host = this.creationHost;
      if (host != null) {
         host.getAnnotationManager().removeOnAnnotationCreationModeChangeListener(this.modeListener);
         this.creationHost.unbindAnnotationInspectorController();
         this.creationHost = null;
      }

      this.toolConfigs = null;
      this.dismiss();
   }
}
