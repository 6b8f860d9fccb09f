// Stand-in for a Play Billing internal result under its renamed short name (com.google.android.gms.internal.play_billing.D0_2): b gives the value it completed with.
package com.google.android.gms.internal.play_billing;

public class D0_2 {
    public final Object value;

    public D0_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
