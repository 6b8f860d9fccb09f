// Stand-in for PSPDFKit (app.inspector.core.InspectorController): the controller a property inspector view is bound to.
package app.inspector.core;

public interface InspectorController {
}
