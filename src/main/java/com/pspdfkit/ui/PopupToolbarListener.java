/*
 * Receives toolbar view callbacks and routes them back to its controller. Back and overflow clicks
 * go to the toolbar view's b() and e(). Item clicks go to dispatchItemClicked, and its boolean
 * result is dropped.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.al;

public final class PopupToolbarListener implements al.a_2 {
    public final PopupToolbarController owner;

    public PopupToolbarListener(PopupToolbarController popupToolbarController) {
        this.owner = popupToolbarController;
    }

    @Override // com.pspdfkit.internal.al.a_2
    public final void onBackItemClicked() {
        this.owner.toolbarView.b();
    }

    @Override // com.pspdfkit.internal.al.a_2
    public final void onItemClicked(d6.b_2 item) {
        this.owner.dispatchItemClicked(item);
    }

    @Override // com.pspdfkit.internal.al.a_2
    public final void onOverflowItemClicked() {
        this.owner.toolbarView.e();
    }
}
