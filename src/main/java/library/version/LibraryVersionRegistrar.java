package library.version;

import java.util.HashSet;
import java.util.Set;

/**
 * Registrar of the library versions found at run time; readers lock on the set.
 */
public class LibraryVersionRegistrar {
    public final Set<AbstractLibraryVersion> registeredVersions = new HashSet<>();
}
