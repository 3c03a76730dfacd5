/*
 * Wraps one URL, opening connections to it and printing as its string form.
 */
package o;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class Predicate {
    private final URL url;

    public Predicate(URL url) {
        this.url = url;
    }

    public URLConnection openConnection() throws IOException {
        return this.url.openConnection();
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
