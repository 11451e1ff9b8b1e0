// Stand-in for Firebase App Check's DefaultAppCheckToken: token a, received at b and valid for c
// (milliseconds).
package com.google.firebase.appcheck.internal;

import com.google.firebase.appcheck.AppCheckToken;

public final class DefaultAppCheckToken extends AppCheckToken {
    public final String a;
    public final long b;
    public final long c;

    public DefaultAppCheckToken(String token, long receivedAt, long expiresIn) {
        this.a = token;
        this.b = receivedAt;
        this.c = expiresIn;
    }

    @Override
    public String b() {
        return this.a;
    }
}
