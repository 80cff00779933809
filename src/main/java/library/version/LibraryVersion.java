/*
 * Value object holding a library name and its version for Firebase platform info. Both fields must
 * be non-null at construction. Equality compares both fields through the getters of any
 * platforminfo LibraryVersion, so this class can equal other implementations with the same name
 * and version.
 */
package library.version;

public final class LibraryVersion extends com.google.firebase.platforminfo.LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked before the version, so passing null for both reports "Null
        // libraryName".
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts the base type, not only this class, so the equality check works across
        // implementations.
        if (!(o instanceof com.google.firebase.platforminfo.LibraryVersion)) {
            return false;
        }
        com.google.firebase.platforminfo.LibraryVersion that = (com.google.firebase.platforminfo.LibraryVersion) o;
        if (!this.libraryName.equals(that.getLibraryName()) || !this.version.equals(that.getVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with 1000003 and multiplied by 1000003, then XORed with the
        // version hash. Swapping the name and version therefore generally yields a different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("LibraryVersion{libraryName=");
        append.append(this.libraryName);
        append.append(", version=");
        sb.append(this.version);
        sb.append("}");
        return sb.toString();
    }
}
