// Stand-in for the Google Mobile Ads loader core (obfuscated name): it holds the registered ad
// listener; a new one has none, so its loads report to no one.
package c.b.b.a.e.a;

public class xt {
    lp listener;
}
