// Stand-in for Remote Config's RolloutsStateSubscriber: told with a() that the rollouts state
// changed.
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
    void a();
}
