// Stand-in for PSPDFKit (preferences.AnnotationPreferences): the stored defaults of each annotation tool.
package preferences;

import controller.AnnotationTool;
import controller.AnnotationToolVariant;

public interface AnnotationPreferences {
    int getColor(AnnotationTool tool, AnnotationToolVariant variant);

    float getThickness(AnnotationTool tool, AnnotationToolVariant variant);
}
