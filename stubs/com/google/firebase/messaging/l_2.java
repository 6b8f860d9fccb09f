// Stand-in for a Firebase Cloud Messaging internal (renamed as com.google.firebase.messaging.l_2): only its type is used.
package com.google.firebase.messaging;

public class l_2 {
}
