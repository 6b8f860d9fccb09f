/*
 * Forwards annotation creation mode events to a CreationInspectorController: a change refreshes
 * the inspector, exiting dismisses it, and entering does nothing here.
 */
package app.pdf.inspector;

import listeners.AnnotationCreationModeListener;

public final class CreationModeListener implements AnnotationCreationModeListener {
   public final CreationInspectorController controller;

   public CreationModeListener(CreationInspectorController controller) {
      this.controller = controller;
   }

   public final void onChangeAnnotationCreationMode(W5.a_2 creationController) {
      this.controller.refreshInspector();
   }

   public final void onEnterAnnotationCreationMode(W5.a_2 creationController) {
   }

   public final void onExitAnnotationCreationMode(W5.a_2 creationController) {
      this.controller.dismiss();
   }
}
