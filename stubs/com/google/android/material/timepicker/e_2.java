// Stand-in for a Material Components time picker part under its renamed short name (com.google.android.material.timepicker.e_2): m redraws it.
package com.google.android.material.timepicker;

public class e_2 {
    public int redraws;

    public void m() {
        redraws++;
    }
}
