// Stand-in for firebase-remoteconfig-interop's FirebaseRemoteConfigInterop (not served; the
// Crashlytics copy in app/scheduler/MultiHandlerTask registers a rollouts subscriber on it).
package com.google.firebase.remoteconfig.interop;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public interface FirebaseRemoteConfigInterop {
    /** Tells the subscriber about the rollouts of the given Remote Config namespace. */
    void registerRolloutsStateSubscriber(String namespace, RolloutsStateSubscriber subscriber);
}
