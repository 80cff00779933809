package g7;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashlytics.session.CrashlyticsLogger;
import crashlytics.session.NativeSessionBridge;
import crashlytics.session.NativeSessionController;

/**
 * R8-merged lambdas of the Firebase copies in the tree; what `w` holds selects the body:
 * a NativeSessionController is told when its native bridge becomes available (Deferred handler),
 * any other value is the component that the factory hands out (LibraryVersionComponents).
 */
public final class a_2 implements Deferred.DeferredHandler, ComponentFactory {
    public final Object w;

    public a_2(Object w) {
        this.w = w;
    }

    @Override
    public void handle(Provider provider) {
        NativeSessionController controller = (NativeSessionController) w;
        CrashlyticsLogger.LOGGER.logDebug("Crashlytics native component now available.");
        controller.bridgeRef.set((NativeSessionBridge) provider.get());
    }

    @Override
    public Object create(ComponentContainer container) {
        return w;
    }
}
