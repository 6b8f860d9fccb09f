/*
 * Rx function and consumer bound to one document. In mode 0, apply maps a Boolean to either
 * ng.g().a(document) or a new W_2. In any other mode, apply looks up a form field by its fully
 * qualified name. accept ignores mode and always calls a(document).a() on the received n6_2.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.n6_2;
import com.pspdfkit.internal.ng;

public final class FormFieldLookup implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final V4.j_2 document;
    public final int mode;

    public FormFieldLookup(V4.j_2 documentSource, int mode) {
        this.mode = mode;
        this.document = documentSource;
    }

    @Override
    public final Object apply(Object obj) {
        V4.j_2 documentSource = this.document;
        switch (this.mode) {
            case 0:
                // A true value yields ng.g().a(documentSource); false yields a fresh W_2. A null
                // Boolean throws on unboxing.
                return ((Boolean) obj).booleanValue() ? ng.g().a(documentSource) : new W_2();
            default:
                // The value must be a fully qualified field name; the lookup result comes back
                // asynchronously from the form provider.
                return documentSource.getFormProvider().getFormFieldWithFullyQualifiedNameAsync((String) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((n6_2) obj).a(this.document).a();
    }
}
