package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import library.version.e;
import library.version.f;
import library.version.h;

/**
 * Renders library/version pairs as space-separated "name/version" tokens.
 */
public class LibraryVersionSummary implements h {
    public final String libraryList;
    public final e versionSet;

    public LibraryVersionSummary(Set<f> library,
                                 e runtimeVersionSet) {
        libraryList = formatVersions(library);
        versionSet = runtimeVersionSet;
    }

    /**
     * Example: pairs (a, 1) and (b, 2) give "a/1 b/2"; an empty set gives "". Token order follows
     * the set's iterator.
     */
    public static String formatVersions(Set<f> library) {
        StringBuilder result = new StringBuilder();

        Iterator<f> iterator = library.iterator();
        while (iterator.hasNext()) {
            f current = iterator.next();
            result.append(current.a());
            result.append('/');
            result.append(current.b());
            if (iterator.hasNext()) {
                result.append(' ');
            }
        }

        return result.toString();
    }

    /**
     * The fixed list is built once in the constructor. Entries in versionSet.b are appended after
     * one space on each call, and left off when that set is empty.
     */
    @Override
    public String a() {
        Set<f> versions;
        synchronized (versionSet.b) {
            versions = Collections.unmodifiableSet(versionSet.b);
        }
        if (versions.isEmpty()) {
            return libraryList;
        } else {
            Set<f> currentVersions;
            synchronized (versionSet.b) {
                currentVersions = Collections.unmodifiableSet(new LinkedHashSet<>(versionSet.b));
            }
            return libraryList + ' ' + formatVersions(currentVersions);
        }
    }
}
