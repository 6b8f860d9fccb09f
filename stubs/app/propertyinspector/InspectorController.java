// Stand-in for PSPDFKit (app.propertyinspector.InspectorController): the controller a property inspector view is bound to.
package app.propertyinspector;

public interface InspectorController {
}
