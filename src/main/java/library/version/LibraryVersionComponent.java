package library.version;

import android.content.Context;

import g7.w_2;

public final class LibraryVersionComponent implements g7.e_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider<Context> versionProvider;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionProvider<Context> versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    /**
     * Fetches Context from the container on each call. A null version from the provider throws
     * NullPointerException here.
     */
    @Override
    public final Object c(w_2 container) {
        Context context = container.a(Context.class);
        String version = this.versionProvider.getVersion(context);
        return new LibraryVersion(this.libraryName, version);
    }
}
