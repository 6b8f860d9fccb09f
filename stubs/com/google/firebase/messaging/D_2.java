// Stand-in for a Firebase Cloud Messaging internal (renamed as com.google.firebase.messaging.D_2): an intent waiting for the messaging service, with the completion source told when it is done.
package com.google.firebase.messaging;

import android.content.Intent;

public class D_2 {

    public final Intent a;
    public final i2.i_2 b = new i2.i_2();

    public D_2(Intent intent) {
        this.a = intent;
    }
}
