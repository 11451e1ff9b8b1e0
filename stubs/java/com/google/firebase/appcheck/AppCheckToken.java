// Stand-in for Firebase App Check's AppCheckToken: a token, read with b().
package com.google.firebase.appcheck;

public abstract class AppCheckToken {

    /** The token string. */
    public abstract String b();
}
