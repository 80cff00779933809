/*
 * Registers LibraryVersion entries into Firebase's set-valued LibraryVersion component. The entry
 * can come from a fixed name and version, or from a provider that reads the version from a Context
 * when the component is created.
 */
package library.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {
    public static Component<?> create(String libraryName, String libraryVersion) {
        // Built eagerly, so a null name or version throws here, at registration, not later when
        // the component is created.
        LibraryVersion libraryVersionValue = new LibraryVersion(libraryName, libraryVersion);
        Component.Builder builder = Component.intoSetBuilder(com.google.firebase.platforminfo.LibraryVersion.class);
        builder.factory(new g7.a_2(libraryVersionValue));
        return builder.build();
    }

    public static Component<?> createWithContext(String libraryName, VersionProvider<Context> versionProfider) {
        Component.Builder builder = Component.intoSetBuilder(com.google.firebase.platforminfo.LibraryVersion.class);
        // Declaring Context as required lets the container supply it to the factory's create call.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionComponent(libraryName, versionProfider));
        return builder.build();
    }

    /**
     * Reads a version string from a Context. The type parameter T is not used by getVersion.
     */
    public interface VersionProvider<T> {
        String getVersion(Context context);
    }
}
