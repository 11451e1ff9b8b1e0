// Stand-in for the Realtime Database's TokenProvider: only its TokenChangeListener, told a new
// token with a(token).
package com.google.firebase.database.core;

public interface TokenProvider {

    interface TokenChangeListener {
        void a(String token);
    }
}
