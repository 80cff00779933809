package app.di;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import g7.ComponentContainer;
import g7.ComponentFactory;

public final class RegistrarComponent implements ComponentFactory {

    public final int registrarIndex;

    public RegistrarComponent(final int registrarIndex) {
        this.registrarIndex = registrarIndex;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Index 0 uses TransportRegistrar. Every other value, including negatives, falls to
        // FirebaseInstallationsRegistrar.
        return switch (registrarIndex) {
            case 0 -> TransportRegistrar.a(container);
            default -> FirebaseInstallationsRegistrar.a(container);
        };
    }
}
