package library.version;

import java.util.Objects;

import javax.annotation.Nonnull;

import library.version.f;

public final class LibraryVersion extends f {
    public final String libraryName;

    public final String version;

    /**
     * Both fields are rejected when null, so equals, hashCode and toString never see a null field.
     */
    public LibraryVersion(String libraryName, String version) {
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
    public String a() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String b() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any f with the same a() and b() compares equal, not only another LibraryVersion.
        if (o instanceof f) {
            f that = (f) o;
            return (this.libraryName.equals(that.a()))
                    && (this.version.equals(that.b()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR mixing; the name goes in before the version, so the order of the two
        // fields affects the result.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }

}
