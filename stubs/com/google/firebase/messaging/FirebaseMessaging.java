/* Stand-in for Firebase Cloud Messaging (push from a server): keeps what it is given and contacts nothing. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    boolean enabled;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
