// Stand-in for Material Components' side sheet behaviour (com.google.android.material.sidesheet.SideSheetBehavior), which the served Material version lacks: W the sheet's edge, V its offset, S its drag helper, R_3 its state; g sets the state.
package com.google.android.material.sidesheet;

import android.view.View;

import drag.DragHelper;

public class SideSheetBehavior<T extends View> {
    public int W;
    public int V;
    public DragHelper S;
    public int R_3;

    public void g(int state) {
        R_3 = state;
    }
}
