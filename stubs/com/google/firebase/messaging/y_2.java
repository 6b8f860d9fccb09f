// Stand-in for the Firebase Cloud Messaging topics subscriber (renamed as com.google.firebase.messaging.y_2): holds nothing, subscribes nowhere.
package com.google.firebase.messaging;

public class y_2 {
}
