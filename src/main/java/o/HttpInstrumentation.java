/*
 * Opens URL connections and wraps HTTP and HTTPS connections in instrumented wrappers. Each
 * wrapper shares a RequestTimer and a RequestMetrics created from the MetricsTransport singleton.
 * getInputStream goes through openWithMetrics, while instrument wraps a connection object the
 * caller already has and returns any other object unchanged.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class HttpInstrumentation {

    public static InputStream getInputStream(URL url) throws IOException {
        return openWithMetrics(new Predicate(url), MetricsTransport.getInstance(), new RequestTimer());
    }

    static InputStream openWithMetrics(Predicate predicate, MetricsTransport transport, RequestTimer timer) throws IOException {
        // The timer is reset before its start time is read, so the start time and duration belong
        // to this call.
        timer.reset();
        long startTime = timer.getStartTime();
        RequestMetrics metrics = RequestMetrics.create(transport);
        try {
            URLConnection connection = predicate.openConnection();
            // HttpsURLConnection extends HttpURLConnection, so HTTPS must be tested first. In the
            // reverse order, HTTPS connections would get the plain wrapper.
            if (connection instanceof HttpsURLConnection) {
                return new InstrumentedHttpsConnection((HttpsURLConnection) connection, timer, metrics).getInputStream();
            }
            if (connection instanceof HttpURLConnection) {
                return new DynamiteApi((HttpURLConnection) connection, timer, metrics).getInputStream();
            }
            // Other connection types are returned without metrics.
            return connection.getInputStream();
        } catch (IOException e) {
            // A failure while opening is logged with the start time, the elapsed time and the URL
            // text, and the exception is rethrown to the caller.
            metrics.setStartTime(startTime);
            metrics.setResponseCompletedTime(timer.getDuration());
            metrics.setUrl(predicate.toString());
            GmsVersion.logFailure(metrics);
            throw e;
        }
    }

    public static Object instrument(Object obj) throws IOException {
        if (obj instanceof HttpsURLConnection) {
            return new InstrumentedHttpsConnection((HttpsURLConnection) obj, new RequestTimer(), RequestMetrics.create(MetricsTransport.getInstance()));
        }
        if (obj instanceof HttpURLConnection) {
            return new DynamiteApi((HttpURLConnection) obj, new RequestTimer(), RequestMetrics.create(MetricsTransport.getInstance()));
        }
        return obj;
    }
}
