// Stand-in for the APIGuard (Shape) SDK (not served by any registry): with no Shape service behind
// it, the guard adds no request headers and has nothing to learn from response headers; it keeps the
// callback it was initialised with and reports to it.
package com.apiguard3;

import android.app.Application;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class APIGuard {
    public interface Callback {
        void log(String message);

        void checkCertificates(List<Certificate> certificates, String host);
    }

    private static final APIGuard sharedInstance = new APIGuard();

    private Callback callback;

    private APIGuard() {
    }

    public static APIGuard getSharedInstance() {
        return sharedInstance;
    }

    public void initialize(Application application, Callback callback, int configResId, String environment) {
        this.callback = callback;
        callback.log("APIGuard initialised for " + environment);
    }

    public void parseResponseHeaders(Map<String, String> headers) {
        Callback current = callback;
        if (current != null) {
            current.log("Response headers: " + headers.keySet());
        }
    }

    public Map<String, String> getRequestHeaders(String url, byte[] body) {
        return Collections.emptyMap();
    }
}
