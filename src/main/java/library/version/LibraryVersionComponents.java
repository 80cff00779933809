package library.version;

import android.content.Context;

import g7.m_2;

public final class LibraryVersionComponents {
    /**
     * The value is built eagerly, so null arguments fail at registration rather than at lookup.
     */
    public static g7.b_2<?> create(String libraryName, String libraryVersion) {
        LibraryVersion libraryVersionValue = new LibraryVersion(libraryName, libraryVersion);
        g7.b_2.a_2 builder = g7.b_2.b(LibraryVersionBase.class);
        builder.e = 1;
        builder.f = new g7.a_2(libraryVersionValue);
        return builder.b();
    }

    /**
     * Context is added with builder.a because LibraryVersionComponent.c fetches it from the
     * container.
     */
    public static g7.b_2<?> createWithContext(String libraryName, VersionProvider<Context> versionProfider) {
        g7.b_2.a_2 builder = g7.b_2.b(LibraryVersionBase.class);
        builder.e = 1;
        builder.a(m_2.b(Context.class));
        builder.f = new LibraryVersionComponent(libraryName, versionProfider);
        return builder.b();
    }

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }
}
