// Stand-in for PSPDFKit (com.pspdfkit.document.sharing.DocumentSharingController): shares a document with another app; the plain renderer keeps the targets asked for.
package com.pspdfkit.document.sharing;

import java.util.ArrayList;
import java.util.List;

import sharing.ShareTarget;

public class DocumentSharingController {
    public final List<ShareTarget> sharedWith = new ArrayList<>();

    public void share(ShareTarget target) {
        sharedWith.add(target);
    }
}
