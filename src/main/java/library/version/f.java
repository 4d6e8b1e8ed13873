package library.version;

/**
 * A library's name and version.
 */
public abstract class f {
    /** The library's name. */
    public abstract String a();

    /** The library's version. */
    public abstract String b();
}
