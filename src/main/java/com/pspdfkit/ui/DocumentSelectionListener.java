/*
 * Forwards selection, load and error callbacks to its owner d0_2, with mode choosing the branch in
 * each method. a() routes mode 2 to d0_2.s and every other mode to owner.V(). b() routes mode 3 to
 * d0_2.D and every other mode to d0_2.q. accept() treats mode 0 as a list of annotations and every
 * other mode as a form element.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;

import java.util.List;

public final class DocumentSelectionListener implements io.reactivex.functions.Consumer, dk.d_2, u7.b_2, l0_2, q5.d_2 {
    public final int mode;
    public final d0_2 owner;

    public DocumentSelectionListener(d0_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void a(dk.b_2 event) {
        switch (this.mode) {
            case 2:
                d0_2.s(this.owner, event);
                break;
            default:
                this.owner.V();
                break;
        }
    }

    @Override
    public final void b(Object obj, Object obj2) {
        switch (this.mode) {
            case 3:
                V4.e_2 documentSourceProvider = (V4.e_2) obj;
                Throwable error = (Throwable) obj2;
                d0_2.D(this.owner, documentSourceProvider, error);
                break;
            default:
                V4.j_2 documentSource = (V4.j_2) obj;
                Throwable throwable = (Throwable) obj2;
                d0_2.q(this.owner, documentSource, throwable);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                d0_2 owner = this.owner;
                owner.getClass();
                // An empty list is ignored, so the current annotation selection is left unchanged
                // rather than being replaced by nothing.
                if (!list.isEmpty()) {
                    owner.setSelectedAnnotations(list);
                }
                break;
            default:
                this.owner.setSelectedFormElement((i5.k_2) obj);
                break;
        }
    }
}
