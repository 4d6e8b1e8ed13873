/*
 * Builds a user-agent string of space-separated name/version tokens. It joins a list formatted
 * once from the constructor's set with the versions the LibraryVersionRegistrar holds when
 * getUserAgent is called. Tokens follow each set's iteration order.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class LibraryVersionSummary implements UserAgentPublisher {
    public final String libraryList;
    public final LibraryVersionRegistrar registrar;

    public LibraryVersionSummary(Set<AbstractLibraryVersion> library,
                                 LibraryVersionRegistrar runtimeRegistrar) {
        libraryList = formatVersions(library);
        registrar = runtimeRegistrar;
    }

    /**
     * Example: a set iterating (a, 1) then (b, 2) gives "a/1 b/2". A space is added only when
     * another item follows, so there is no trailing space.
     */
    public static String formatVersions(Set<AbstractLibraryVersion> library) {
        StringBuilder result = new StringBuilder();

        Iterator<AbstractLibraryVersion> iterator = library.iterator();
        while (iterator.hasNext()) {
            AbstractLibraryVersion current = iterator.next();
            result.append(current.getLibraryName());
            result.append('/');
            result.append(current.getVersion());
            if (iterator.hasNext()) {
                result.append(' ');
            }
        }

        return result.toString();
    }

    /**
     * The fixed list is built once in the constructor. Entries in registrar.registeredVersions are
     * appended after one space on each call, and left off when that set is empty.
     */
    @Override
    public String getUserAgent() {
        Set<AbstractLibraryVersion> versions;
        synchronized (registrar.registeredVersions) {
            // unmodifiableSet wraps the live set without copying, so the isEmpty test below reads
            // that set after the lock is released.
            versions = Collections.unmodifiableSet(registrar.registeredVersions);
        }
        if (versions.isEmpty()) {
            return libraryList;
        } else {
            Set<AbstractLibraryVersion> currentVersions;
            synchronized (registrar.registeredVersions) {
                // Copying into a LinkedHashSet under the lock gives formatVersions a snapshot in
                // the registrar set's iteration order.
                currentVersions = Collections.unmodifiableSet(new LinkedHashSet<>(registrar.registeredVersions));
            }
            // Example: fixed list "a/1 b/2" with one registered (c, 3) gives "a/1 b/2 c/3".
            return libraryList + ' ' + formatVersions(currentVersions);
        }
    }
}
