// Stand-in for PSPDFKit (propertyinspector.InspectorController): the controller a property inspector view is bound to.
package propertyinspector;

public interface InspectorController {
}
