// Stand-in for PSPDFKit (com.pspdfkit.internal.views.forms.e_2): a form field view that gets the result of a field check.
package com.pspdfkit.internal.views.forms;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    /** The last check result by field name. */
    public final Map<String, Boolean> results = new HashMap<>();

    public static void g(e_2 view, String fieldName, Boolean valid) {
        view.results.put(fieldName, valid);
    }
}
