/*
 * Owns a PopupWindow that wraps an al toolbar view and shows it at a point on a document page.
 * showAtPoint converts the page point using the page matrix from the host's view coordinator and
 * installs a fresh PopupPositioner. That positioner re-clamps the popup whenever the toolbar lays
 * out. Item clicks travel from the toolbar through PopupToolbarListener to dispatchItemClicked and
 * then to itemClickListener.
 */
package com.pspdfkit.ui;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import android.widget.PopupWindow;

import com.pspdfkit.R;
import com.pspdfkit.internal.al;
import com.pspdfkit.internal.dr;
import com.pspdfkit.internal.qb;

public class PopupToolbarController {
    public PopupItemClickListener itemClickListener;
    public PopupPositioner layoutListener;
    public int pageIndex;

    public final d0_2 host;

    public final PopupWindow popupWindow;

    public final al toolbarView;
    /**
     * Reused for every show; the view coordinator refills it for the requested page.
     */
    public final Matrix matrix = new Matrix();
    public float pointX = 0.0f;
    public float pointY = 0.0f;

    public PopupToolbarController(d0_2 host) {
        this.host = host;
        al popupToolbarView = new al(host.getContext());
        this.toolbarView = popupToolbarView;
        // The id comes from getViewId, which subclasses may override.
        popupToolbarView.setId(getViewId());
        popupToolbarView.setOnPopupToolbarViewItemClickedListener(new PopupToolbarListener(this));
        // Both -2 values are WRAP_CONTENT, so the window takes the toolbar's measured size. That
        // measured size is what PopupPositioner later clamps.
        PopupWindow popupWindow = new PopupWindow(popupToolbarView, -2, -2);
        this.popupWindow = popupWindow;
        popupWindow.setAnimationStyle(2132017646);
        popupWindow.setElevation(20.0f);
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }

    public int getViewId() {
        return R.id.popup_toolbar_controller_view;
    }

    public boolean dispatchItemClicked(d6.b_2 item) {
        PopupItemClickListener popupItemClickListener = this.itemClickListener;
        // With no listener set, clicks report false.
        return popupItemClickListener != null && popupItemClickListener.onItemClicked(item);
    }

    public final void showAtPoint(int pageIndex, float xPos, float yPos) {
        PopupWindow popupWindow = this.popupWindow;
        // An already visible popup is not moved. The page and point fields keep the values from
        // the earlier call.
        if (popupWindow.isShowing()) {
            return;
        }
        this.pageIndex = pageIndex;
        this.pointX = xPos;
        this.pointY = yPos;
        d0_2 host = this.host;
        // Page coordinates are given to dr.a along with this page's matrix. The result in
        // screenPoint is the popup anchor.
        host.getInternal().getViewCoordinator().a(pageIndex, this.matrix);
        PointF pointF = new PointF(xPos, yPos);
        PointF screenPoint = new PointF();
        dr.a(pointF, screenPoint, this.matrix);
        View view = host.getView();
        // The page and point are already stored when this returns early for a missing view.
        if (view == null) {
            return;
        }
        int margin = (int) host.getContext().getResources().getDimension(2131166083);
        int width = view.getWidth();
        int height = view.getHeight();
        final boolean[] shownFlag = {false};
        PopupPositioner previousPositioner = this.layoutListener;
        al popupToolbarView = this.toolbarView;
        // The previous positioner is removed first, so only the positioner for the latest anchor
        // reacts to layout changes.
        if (previousPositioner != null) {
            popupToolbarView.removeOnLayoutChangeListener(previousPositioner);
        }
        PopupPositioner positioner = new PopupPositioner(this, screenPoint, margin, width, height, shownFlag);
        this.layoutListener = positioner;
        popupToolbarView.addOnLayoutChangeListener(positioner);
        androidx.fragment.app.D_2 activity = host.getActivity();
        if ((activity instanceof r_2) && ((J4.a_2) ((r_2) activity).getConfiguration()).h) {
            // The positioner holds this same PointF, so this y adjustment also applies to every
            // later re-clamp, not only to the first show.
            screenPoint.y -= qb.b(host.getActivity()).top;
        }
        popupWindow.setAnimationStyle(2132017646);
        popupWindow.showAtLocation(host.getView(), 0, (int) screenPoint.x, (int) screenPoint.y);
    }
}
