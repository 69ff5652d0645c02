/*
 * Stand-in for Google's push-token service (Firebase Instance ID), which cannot be reached
 * here: the result of FirebaseInstanceId.getInstanceId(), holding the token.
 */
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
