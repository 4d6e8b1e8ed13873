package library.version;

/**
 * Gives a user-agent style summary of library versions.
 */
public interface h {
    String a();
}
