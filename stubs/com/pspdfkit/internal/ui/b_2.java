// Stand-in for PSPDFKit (com.pspdfkit.internal.ui.b_2): the viewer's action host that is told an action's result.
package com.pspdfkit.internal.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import app.actionresults.ActionResult;
import app.actions.PendingAction;

public class b_2 {
    public final Map<PendingAction, ActionResult> results = new LinkedHashMap<>();

    public static void b(b_2 host, PendingAction action, ActionResult result) {
        host.results.put(action, result);
    }
}
