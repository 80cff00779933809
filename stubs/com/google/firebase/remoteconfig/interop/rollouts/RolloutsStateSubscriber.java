// Stand-in for firebase-remoteconfig-interop's RolloutsStateSubscriber (not served). Only the type
// is used by the app's code; none of its members is called.
package com.google.firebase.remoteconfig.interop.rollouts;

/**
 * Receives the state of Remote Config rollouts.
 */
public interface RolloutsStateSubscriber {
}
