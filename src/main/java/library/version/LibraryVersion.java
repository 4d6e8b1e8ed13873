/*
 * Immutable pair of library name and version, both required to be non-null. Equality is by value
 * against any AbstractLibraryVersion, and the hash is built from both fields in a fixed order.
 */
package library.version;

import javax.annotation.Nonnull;

public final class LibraryVersion extends AbstractLibraryVersion {
    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Rejecting null here lets the getters promise @Nonnull and lets equals and hashCode use
        // both fields without null checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AbstractLibraryVersion with the same name and version compares equal, not only
        // another LibraryVersion.
        if (o instanceof AbstractLibraryVersion) {
            AbstractLibraryVersion that = (AbstractLibraryVersion) o;
            return this.libraryName.equals(that.getLibraryName())
                    && this.version.equals(that.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Start at 1 and multiply by 1000003, XOR in the name's hash, multiply by 1000003 again,
        // then XOR in the version's hash. int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Example output: LibraryVersion{libraryName=core, version=1.2}.
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }

}
