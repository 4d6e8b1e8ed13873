// Stand-in for the Google Mobile Ads adapter status (obfuscated name): a description and a latency.
package c.b.b.a.a.x;

public interface a_2 {
    String a();

    int b();
}
