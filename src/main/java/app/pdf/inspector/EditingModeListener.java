/*
 * Forwards annotation editing mode events to an EditingInspectorController: a change refreshes the
 * inspector, exiting dismisses it, and entering does nothing here.
 */
package app.pdf.inspector;

import listeners.AnnotationEditingModeListener;

public final class EditingModeListener implements AnnotationEditingModeListener {
   public final EditingInspectorController controller;

   public EditingModeListener(EditingInspectorController controller) {
      this.controller = controller;
   }

   public final void onChangeAnnotationEditingMode(W5.b_2 editingController) {
      this.controller.refreshInspector();
   }

   public final void onEnterAnnotationEditingMode(W5.b_2 editingController) {
   }

   public final void onExitAnnotationEditingMode(W5.b_2 editingController) {
      this.controller.dismiss();
   }
}
