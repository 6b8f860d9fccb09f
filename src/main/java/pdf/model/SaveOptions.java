/*
 * Holds save settings: a title, a permission set, a linearized flag and a PDF version. A null
 * permission set becomes an empty set, and a null version becomes PDF_1_7.
 */
package pdf.model;

import java.util.EnumSet;

public final class SaveOptions {

    public final String title;
    public boolean linearized;
    public final PdfVersion version;
    /**
     * Never set by the constructor, so it starts false.
     */
    public boolean enabled;
    public final EnumSet permissions;

    public SaveOptions(String title, EnumSet permissions, boolean linearized, PdfVersion version) {
        this.title = title;
        this.permissions = permissions == null ? EnumSet.noneOf(DocumentPermission.class) : permissions;
        this.linearized = linearized;
        this.version = version == null ? PdfVersion.PDF_1_7 : version;
    }
}
