/*
 * Builds one of two Firebase services for a component container, chosen by the index given at
 * construction. Index 0 yields a TransportFactory and any other index yields a
 * FirebaseInstallationsApi. Each create call makes a fresh registrar, scans its components for the
 * one listing the wanted type, and hands the container to that component's own factory. No state
 * is kept between calls other than the index.
 */
package app.di;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Qualified;
import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RegistrarComponent implements ComponentFactory {

    /**
     * Only 0 selects the transport branch; every other value, negative ones included, falls to the
     * installations branch.
     */
    public final int registrarIndex;

    public RegistrarComponent(final int registrarIndex) {
        this.registrarIndex = registrarIndex;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return switch (registrarIndex) {
            case 0 -> factoryOf(new TransportRegistrar(), TransportFactory.class).create(container);
            default -> factoryOf(new FirebaseInstallationsRegistrar(), FirebaseInstallationsApi.class).create(container);
        };
    }

    /**
     * The factory the registrar's component for {@code type} is built with (the library's own
     * lambda, which is private to the registrar).
     */
    private static ComponentFactory<?> factoryOf(ComponentRegistrar registrar, Class<?> type) {
        // Matching uses the unqualified form of the type, so a component that lists the type only
        // under a qualifier is not found.
        Qualified<?> wanted = Qualified.unqualified(type);
        for (Component<?> component : registrar.getComponents()) {
            if (component.getProvidedInterfaces().contains(wanted)) {
                // The first component listing the type wins; later ones are not examined.
                return component.getFactory();
            }
        }
        // Reached only when no component lists the type, and create then fails with this exception
        // instead of returning null.
        throw new IllegalStateException(registrar.getClass().getName() + " provides no " + type.getName());
    }
}
