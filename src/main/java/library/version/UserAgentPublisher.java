package library.version;

/**
 * Gives a user-agent style summary of library versions.
 */
public interface UserAgentPublisher {
    String getUserAgent();
}
