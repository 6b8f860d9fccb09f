// Stand-in for Firebase core's registrar (com.google.firebase.FirebaseCommonRegistrar): only the installer-name cleaning the project calls.
package com.google.firebase;

public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    /** Makes a package name safe for a user-agent value: spaces and slashes become underscores. */
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
