package library.version;

/**
 * A library's name and version.
 */
public abstract class AbstractLibraryVersion {
    /** The library's name. */
    public abstract String getLibraryName();

    /** The library's version. */
    public abstract String getVersion();
}
