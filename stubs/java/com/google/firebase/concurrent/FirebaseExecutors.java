package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's FirebaseExecutors: a() is the direct executor (runs on the calling thread). */
public final class FirebaseExecutors {

    private FirebaseExecutors() {
    }

    public static Executor a() {
        return Runnable::run;
    }
}
