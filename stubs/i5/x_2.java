// Stand-in for PSPDFKit (i5.x_2): the form editor of a document.
package i5;

import java.util.List;

public interface x_2 {

    void addFormElementsToPage(String pageName, List formElements);
}
