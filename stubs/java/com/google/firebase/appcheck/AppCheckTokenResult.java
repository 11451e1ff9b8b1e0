// Stand-in for Firebase App Check's AppCheckTokenResult: the token string, read with a().
package com.google.firebase.appcheck;

public final class AppCheckTokenResult {
    private final String token;

    public AppCheckTokenResult(String token) {
        this.token = token;
    }

    public String a() {
        return this.token;
    }
}
