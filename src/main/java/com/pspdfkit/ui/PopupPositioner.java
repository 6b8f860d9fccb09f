/*
 * Layout listener that keeps a popup toolbar centred on an anchor point while clamping it inside
 * the host view's margins. The controller creates one per showAtPoint call. The controller also
 * shares the anchor PointF with this listener by reference. shownFlag is a one-element array, so
 * the first-show state survives across layout callbacks.
 */
package com.pspdfkit.ui;

import android.graphics.PointF;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupPositioner implements View.OnLayoutChangeListener {
    public final PopupToolbarController owner;
    public final PointF anchorPoint;
    public final int margin;
    public final int viewWidth;
    public final int viewHeight;
    public final boolean[] shownFlag;

    public PopupPositioner(PopupToolbarController popupToolbarController, PointF anchorPoint, int margin, int viewWidth, int viewHeight, boolean[] shownFlag) {
        this.owner = popupToolbarController;
        this.anchorPoint = anchorPoint;
        this.margin = margin;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.shownFlag = shownFlag;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PopupToolbarController popupToolbarController = this.owner;
        popupToolbarController.getClass();
        int width = right - left;
        int height = bottom - top;
        // Centering example: anchor x 100, popup width 300, margin 16, view width 1080. centeredX
        // is -50, min(-50, 764) is -50, and max(16, -50) clamps x to 16. If the view is narrower
        // than the width plus two margins, the upper bound goes negative and x falls back to the
        // margin.
        int centeredX = (int) this.anchorPoint.x - width / 2;
        int margin = this.margin;
        int x = Math.max(margin, Math.min(centeredX, this.viewWidth - margin - width));
        int y = Math.max(margin, Math.min((int) this.anchorPoint.y - height / 2, this.viewHeight - margin - height));
        PopupWindow popupWindow = popupToolbarController.popupWindow;
        // Width and height of -1 leave the popup size unchanged; the final true forces the update.
        popupWindow.update(x, y, -1, -1, true);
        popupWindow.setAnimationStyle(2132017646);
        // The size changed, so the popup is shown again at the clamped position
        if (oldRight - oldLeft != width || oldBottom - oldTop != height) {
            boolean[] shown = this.shownFlag;
            // Only the first re-show after a size change keeps the animation. Later re-shows turn
            // the animation off, so resizing does not replay it.
            if (shown[0]) {
                popupWindow.setAnimationStyle(0);
            }
            popupWindow.dismiss();
            // A gravity of 0 places the popup at absolute x and y within the host view's window.
            popupWindow.showAtLocation(popupToolbarController.host.getView(), 0, x, y);
            shown[0] = true;
        }
    }
}
