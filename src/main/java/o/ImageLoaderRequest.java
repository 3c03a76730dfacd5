/*
 * Sends one HTTPS POST on behalf of an ImageLoader and passes the result back to it. The URL,
 * headers, timeout, body format and body are read through ImageLoader's static accessors. The
 * connection and the output writer or stream opened here are stored back on that loader. The body
 * of a 200 reply goes to onResponse, any other status goes to reportError, and each IOException
 * subtype goes to handleError with its own ErrorKind. Afterwards the connection is disconnected
 * and the reader, writer and stream are closed. Two static counters, shared by all instances, are
 * updated throughout.
 */
package o;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Keeps only a reference to the loader it serves; the request settings and the connection, writer
 * and stream it opens all live on that loader.
 */
final class ImageLoaderRequest implements Runnable
{
    // Shared counters; some parities end the run with a runtime exception.
    private static int primaryCounter = 1;
    /**
     * Starts at 0 as a Java field default; both counters are rewritten as sums taken mod 128.
     */
    private static int secondaryCounter;
    private ImageLoader imageLoader;
    
    /**
     * Opens nothing; the request is made only when run() is invoked.
     */
    ImageLoaderRequest(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
    
    @Override
    public final void run() {
        // Declared outside both try blocks so the cleanup code after them can close it; it stays
        // null unless a 200 reply was being read.
        BufferedReader bufferedReader = null;
        // Records which IOException, if any, the inner catches handled; null here selects the
        // first cleanup branch after the try blocks.
        IOException failure = null;
        // The outer try lets unchecked exceptions and errors, which the inner catches do not
        // handle, still run the cleanup before they propagate.
        try {
            try {
                // An unparsable URL string makes this throw MalformedURLException before any
                // connection is stored.
                final URL url = new URL(ImageLoader.getUrl(this.imageLoader));
                // The cast requires the wrapped connection to be an HttpsURLConnection, or a
                // ClassCastException reaches only the outer catch; the connection is stored on the
                // loader so cleanup can disconnect it.
                ImageLoader.setConnection(this.imageLoader, (HttpsURLConnection)ConnectionWrapper.wrap(url.openConnection()));
                // setRequestMethod declares ProtocolException, which the first catch below maps to
                // its own ErrorKind.
                ImageLoader.getConnection(this.imageLoader).setRequestMethod("POST");
                // Values come from the loader's header map and must be Strings for the cast to
                // succeed.
                ImageLoader.getConnection(this.imageLoader).setRequestProperty("Content-Type", (String)ImageLoader.getHeaders(this.imageLoader).get("Content-Type"));
                ImageLoader.getConnection(this.imageLoader).setRequestProperty("Accept", (String)ImageLoader.getHeaders(this.imageLoader).get("Accept"));
                // One value bounds both the connect and each read, in milliseconds as
                // URLConnection defines it; exceeding either surfaces as SocketTimeoutException.
                ImageLoader.getConnection(this.imageLoader).setReadTimeout(ImageLoader.getTimeout(this.imageLoader));
                ImageLoader.getConnection(this.imageLoader).setConnectTimeout(ImageLoader.getTimeout(this.imageLoader));
                // The charset header is optional and sent only when the map contains that key.
                if (ImageLoader.getHeaders(this.imageLoader).containsKey("charset")) {
                    final int sum = primaryCounter + 87 - 1;
                    // (sum & ~0) is sum and (sum | 0xffffffff) is -1, so mixed is primaryCounter +
                    // 85; with primaryCounter at its starting value 1, mixed is 86, even, and the
                    // else branch runs.
                    final int mixed = (sum & ~0) + (sum | 0xffffffff);
                    secondaryCounter = mixed % 128;
                    if (mixed % 2 != 0) {
                        ImageLoader.getConnection(this.imageLoader).setRequestProperty("charset", (String)ImageLoader.getHeaders(this.imageLoader).get("charset"));
                        final int guard = 3 / 0;
                    }
                    else {
                        ImageLoader.getConnection(this.imageLoader).setRequestProperty("charset", (String)ImageLoader.getHeaders(this.imageLoader).get("charset"));
                    }
                }
                // JOSE bodies go out as raw bytes; any other format is written as text through an
                // OutputStreamWriter, which uses the platform default charset regardless of the
                // charset header.
                if (ImageLoader.getBodyFormat(this.imageLoader) == BodyFormat.JOSE) {
                    // Stored on the loader rather than in a local so the cleanup can close it.
                    ImageLoader.setDataOutputStream(this.imageLoader, new DataOutputStream(ImageLoader.getConnection(this.imageLoader).getOutputStream()));
                    ImageLoader.getDataOutputStream(this.imageLoader).write(ImageLoader.getBodyBytes(this.imageLoader));
                    ImageLoader.getDataOutputStream(this.imageLoader).flush();
                }
                else {
                    // As with the byte stream, the writer is kept on the loader for the cleanup to
                    // close.
                    ImageLoader.setWriter(this.imageLoader, new OutputStreamWriter(ImageLoader.getConnection(this.imageLoader).getOutputStream()));
                    ImageLoader.getWriter(this.imageLoader).write(ImageLoader.getBodyString(this.imageLoader));
                    // Without this flush the writer could still hold buffered characters when
                    // getResponseCode sends the request.
                    ImageLoader.getWriter(this.imageLoader).flush();
                }
                // getResponseCode completes the exchange and returns the status; only exactly 200
                // counts as success, so any other code, including other 2xx codes, goes to
                // reportError.
                if (ImageLoader.getConnection(this.imageLoader).getResponseCode() == 200) {
                    // Decoded with the platform default charset and kept in the outer local so
                    // cleanup can close it.
                    bufferedReader = new BufferedReader(new InputStreamReader(ImageLoader.getConnection(this.imageLoader).getInputStream()));
                    final StringBuilder sb = new StringBuilder();
                    // Each line gets a newline appended, so lines "a" and "b" yield "a\nb\n", an
                    // empty body yields an empty string, and \r\n endings come out as \n.
                    while (true) {
                        final String s = bufferedReader.readLine();
                        if (s == null) {
                            // The response is delivered once, after the stream ends; a runtime
                            // exception from onResponse reaches the outer catch, which cleans up
                            // and rethrows.
                            this.imageLoader.onResponse(sb.toString());
                            final int state = primaryCounter;
                            final int common = state & 0x2b;
                            final int either = state ^ 0x2b | common;
                            // Because (a & b) + (a | b) equals a + b, and common and either are
                            // state & 0x2b and state | 0x2b, this is (primaryCounter + 43) % 128,
                            // for example 1 gives 44.
                            secondaryCounter = ((common & either) + (either | common)) % 128;
                            break;
                        }
                        // Recomputed for each line from the same secondaryCounter, so reading one
                        // line or many leaves the same value.
                        primaryCounter = (secondaryCounter + 87) % 128;
                        sb.append(s);
                        sb.append("\n");
                    }
                }
                else {
                    final ImageLoader loader = this.imageLoader;
                    // HttpURLConnection caches the status, so asking again reports the same code
                    // that failed the 200 test, for example 500.
                    loader.reportError("ACS not reachable", ImageLoader.getConnection(loader).getResponseCode());
                    final int state = secondaryCounter;
                    final int common = state & 0x27;
                    // common plus (state ^ 0x27 | common) is (state & 0x27) + (state | 0x27), so
                    // this is (secondaryCounter + 39) % 128.
                    primaryCounter = (common + (state ^ 0x27 | common)) % 128;
                }
            }
            catch (ProtocolException ex) {
                // These IOException subclasses must be caught before the plain IOException clause,
                // which Java would otherwise reject as unreachable.
                failure = ex;
                this.imageLoader.handleError(ex, ErrorKind.PROTOCOL_EXCEPTION);
            }
            catch (MalformedURLException ex) {
                failure = ex;
                this.imageLoader.handleError(ex, ErrorKind.MALFORMED_URL_EXCEPTION);
            }
            catch (SocketTimeoutException ex) {
                // Raised when connecting or a read exceeds the timeout set above.
                failure = ex;
                this.imageLoader.handleError(ex, ErrorKind.SOCKET_TIMEOUT_EXCEPTION);
            }
            catch (IOException ex) {
                // Any other IOException, such as a refused connection or a failed write, lands
                // here.
                failure = ex;
                this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
            }
        }
        catch (Throwable t) {
            // Runs only for unchecked exceptions and errors, since the inner clauses handle every
            // IOException; it repeats the cleanup and then rethrows.
            if (ImageLoader.getConnection(this.imageLoader) != null) {
                ImageLoader.getConnection(this.imageLoader).disconnect();
                final int state = primaryCounter;
                final int sum = (state ^ 0x1c) + ((state & 0x1c) << 1);
                // (state ^ 0x1c) + ((state & 0x1c) << 1) is state + 28, and ~sum + 2 * sum is sum
                // - 1, so this is (primaryCounter + 27) % 128.
                secondaryCounter = (~sum + ((sum & ~0) << 1)) % 128;
            }
            // Non-null only if a 200 reply was being read when the exception occurred.
            if (bufferedReader != null) {
                final int sum = primaryCounter + 23 - 1;
                final int mixed = ~sum + ((sum & ~0) << 1);
                secondaryCounter = mixed % 128;
                try {
                    bufferedReader.close();
                    if (mixed % 2 != 0) {
                        throw null;
                    }
                    final int state = secondaryCounter;
                    final int doubled = (state ^ 0x63 | state & 0x63) << 1;
                    final int negated = -(state & ~0x63 | ~state & 0x63);
                    primaryCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                }
                catch (IOException ex) {
                    // A failed close is reported but does not stop the closes that follow.
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            // Writer and stream are read back from the loader, which holds whichever one the body
            // format created.
            if (ImageLoader.getWriter(this.imageLoader) != null) {
                final int state = primaryCounter;
                secondaryCounter = ((state & ~0x3f | ~state & 0x3f) + ((state & 0x3f) << 1)) % 128;
                try {
                    ImageLoader.getWriter(this.imageLoader).close();
                    final int next = secondaryCounter;
                    primaryCounter = ((next & 0xf) + (next | 0xf)) % 128;
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getDataOutputStream(this.imageLoader) != null) {
                final int state = primaryCounter;
                final int doubled = (state | 0x25) << 1;
                final int negated = -(state & ~0x25 | ~state & 0x25);
                final int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                secondaryCounter = sum % 128;
                try {
                    ImageLoader.getDataOutputStream(this.imageLoader).close();
                    if (sum % 2 != 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            // Rethrowing a Throwable from a run() with no throws clause compiles because the try
            // block can only throw unchecked exceptions here, so the rethrow keeps that precise
            // type.
            throw t;
        }
        // Normal completion and every caught IOException arrive here; each branch disconnects,
        // then closes the reader, writer and stream, and differs only in its counter updates and
        // the parity checks after each close.
        if (failure == null) {
            if (ImageLoader.getConnection(this.imageLoader) != null) {
                final int state = secondaryCounter;
                final int common = state & 0x29;
                final int either = state | 0x29;
                primaryCounter = ((common & either) + (either | common)) % 128;
                ImageLoader.getConnection(this.imageLoader).disconnect();
                final int next = secondaryCounter;
                // (next ^ 0x5f) + ((next & 0x5f) << 1) is next + 95, so a secondaryCounter of 10
                // gives 105.
                primaryCounter = ((next ^ 0x5f) + ((next & 0x5f) << 1)) % 128;
            }
            if (bufferedReader != null) {
                final int state = primaryCounter;
                final int common = state & 0xb;
                final int differ = (state | 0xb) & ~common;
                final int carry = common << 1;
                // differ is state ^ 0xb and carry is twice state & 0xb, so sum is state + 11;
                // closing the reader here releases the response stream of a 200 reply.
                final int sum = (differ & carry) + (differ | carry);
                secondaryCounter = sum % 128;
                try {
                    bufferedReader.close();
                    if (sum % 2 != 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getWriter(this.imageLoader) != null) {
                final int state = primaryCounter;
                secondaryCounter = ((state & 0xb) + (state | 0xb)) % 128;
                try {
                    ImageLoader.getWriter(this.imageLoader).close();
                    final int next = primaryCounter;
                    // (next & 0x51) + (next | 0x51) is next + 81, mod 128.
                    secondaryCounter = ((next & 0x51) + (next | 0x51)) % 128;
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getDataOutputStream(this.imageLoader) != null) {
                final int state = primaryCounter;
                final int common = state & 0x4d;
                final int either = state ^ 0x4d | common;
                final int sum = (common ^ either) + ((either & common) << 1);
                secondaryCounter = sum % 128;
                try {
                    ImageLoader.getDataOutputStream(this.imageLoader).close();
                    if (sum % 2 != 0) {
                        final int guard = 98 / 0;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
                // Returns only when a DataOutputStream was stored, so a text-body request falls
                // through to the counter update at the end of run().
                return;
            }
        }
        else if (failure instanceof ProtocolException) {
            // A ProtocolException gets the same disconnect-and-close sequence as the other
            // branches.
            if (ImageLoader.getConnection(this.imageLoader) != null) {
                ImageLoader.getConnection(this.imageLoader).disconnect();
                final int state = secondaryCounter;
                final int common = state & 0x7b;
                // (state | 0x7b) doubled minus (state ^ 0x7b) equals state + 123, mod 128.
                primaryCounter = (((state ^ 0x7b | common) << 1) - ((state | 0x7b) & ~common)) % 128;
            }
            if (bufferedReader != null) {
                final int state = secondaryCounter;
                final int common = state & 0x53;
                // common - ~x - 1 equals common + x, where x is state | 0x53, so sum is
                // secondaryCounter + 83.
                final int sum = common - ~(state ^ 0x53 | common) - 1;
                primaryCounter = sum % 128;
                try {
                    bufferedReader.close();
                    if (sum % 2 == 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getWriter(this.imageLoader) != null) {
                final int state = primaryCounter;
                secondaryCounter = (((state | 0x45) << 1) - (state ^ 0x45)) % 128;
                try {
                    ImageLoader.getWriter(this.imageLoader).close();
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getDataOutputStream(this.imageLoader) != null) {
                final int state = secondaryCounter;
                final int differ = state ^ 0x3d;
                final int carry = (state & 0x3d) << 1;
                // differ plus carry is state ^ 0x3d plus twice state & 0x3d, which is
                // secondaryCounter + 61.
                primaryCounter = ((differ ^ carry) + ((carry & differ) << 1)) % 128;
                try {
                    ImageLoader.getDataOutputStream(this.imageLoader).close();
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        }
        else if (failure instanceof MalformedURLException) {
            // new URL throws before setConnection runs in this call, so the connection and streams
            // checked here are whatever the loader already held.
            if (ImageLoader.getConnection(this.imageLoader) != null) {
                ImageLoader.getConnection(this.imageLoader).disconnect();
                final int sum = primaryCounter + 40;
                // sum is primaryCounter + 40, and ~sum + 2 * sum subtracts one, giving
                // primaryCounter + 39.
                secondaryCounter = (~sum + ((sum & ~0) << 1)) % 128;
            }
            if (bufferedReader != null) {
                final int state = primaryCounter;
                secondaryCounter = ((state & 0x7b) + (state | 0x7b)) % 128;
                try {
                    bufferedReader.close();
                    final int next = primaryCounter;
                    final int common = next & 9;
                    final int doubled = (next ^ 9 | common) << 1;
                    final int negated = -((next | 9) & ~common);
                    // doubled plus negated is 2 * (next | 9) minus (next ^ 9), which equals next +
                    // 9.
                    secondaryCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getWriter(this.imageLoader) != null) {
                final int state = primaryCounter;
                final int doubled = (state ^ 0xd | state & 0xd) << 1;
                final int negated = -(state & ~0xd | ~state & 0xd);
                // (doubled & negated) + (negated | doubled) is doubled + negated, which is
                // primaryCounter + 13.
                final int sum = (doubled & negated) + (negated | doubled);
                secondaryCounter = sum % 128;
                try {
                    ImageLoader.getWriter(this.imageLoader).close();
                    if (sum % 2 != 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getDataOutputStream(this.imageLoader) != null) {
                final int state = primaryCounter;
                final int common = state & 0x49;
                // (state ^ 0x49) + 2 * (state & 0x49) is primaryCounter + 73.
                final int sum = ((state | 0x49) & ~common) + (common << 1);
                secondaryCounter = sum % 128;
                try {
                    ImageLoader.getDataOutputStream(this.imageLoader).close();
                    if (sum % 2 != 0) {
                        final int guard = 20 / 0;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        }
        else if (failure instanceof SocketTimeoutException) {
            // A timeout can come from connecting or from reading the reply, so the reader may be
            // non-null here when the body read stalled partway.
            if (ImageLoader.getConnection(this.imageLoader) != null) {
                ImageLoader.getConnection(this.imageLoader).disconnect();
                final int state = secondaryCounter;
                final int common = state & 0x29;
                final int either = -(-(state ^ 0x29 | common));
                // either is state | 0x29 after the double negation, and common ^ either plus their
                // doubled overlap is their sum, secondaryCounter + 41.
                primaryCounter = ((common ^ either) + ((either & common) << 1)) % 128;
            }
            if (bufferedReader != null) {
                final int state = secondaryCounter;
                final int sum = (state ^ 0x2d) - ~-(-((state & 0x2d) << 1)) - 1;
                primaryCounter = sum % 128;
                try {
                    bufferedReader.close();
                    if (sum % 2 == 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getWriter(this.imageLoader) != null) {
                final int state = secondaryCounter;
                final int common = state & 0x61;
                // 2 * (state | 0x61) minus (state ^ 0x61) is secondaryCounter + 97.
                final int sum = ((state ^ 0x61 | common) << 1) - ((state | 0x61) & ~common);
                primaryCounter = sum % 128;
                try {
                    ImageLoader.getWriter(this.imageLoader).close();
                    if (sum % 2 == 0) {
                        final int guard = 91 / 0;
                    }
                    final int next = primaryCounter;
                    secondaryCounter = (((next ^ 0x39 | next & 0x39) << 1) - (next & ~0x39 | ~next & 0x39)) % 128;
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getDataOutputStream(this.imageLoader) != null) {
                final int state = secondaryCounter;
                final int common = state & 0x49;
                final int either = -(-(state | 0x49));
                // common plus either, where either is state | 0x49, gives secondaryCounter + 73.
                final int sum = (common ^ either) + ((either & common) << 1);
                primaryCounter = sum % 128;
                try {
                    ImageLoader.getDataOutputStream(this.imageLoader).close();
                    if (sum % 2 == 0) {
                        throw null;
                    }
                    final int next = primaryCounter;
                    // (next ^ 0x7b) + 2 * (next & 0x7b) is primaryCounter + 123, mod 128.
                    secondaryCounter = ((next & ~0x7b | ~next & 0x7b) + ((next & 0x7b) << 1)) % 128;
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        }
        else {
            // Any other IOException takes this branch, with the same cleanup order.
            if (ImageLoader.getConnection(this.imageLoader) != null) {
                ImageLoader.getConnection(this.imageLoader).disconnect();
                final int sum = secondaryCounter + 118;
                // (sum | 0xffffffff) is -1, so the expression is -2 - ~sum, which is sum - 1, or
                // secondaryCounter + 117.
                primaryCounter = (((sum | 0xffffffff) << 1) - ~sum) % 128;
            }
            if (bufferedReader != null) {
                final int state = primaryCounter;
                // The XOR term plus twice the AND term is primaryCounter + 35.
                final int mixed = (state & ~0x23 | ~state & 0x23) + ((state & 0x23) << 1);
                secondaryCounter = mixed % 128;
                try {
                    bufferedReader.close();
                    if (mixed % 2 != 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getWriter(this.imageLoader) != null) {
                final int state = primaryCounter;
                final int sum = (state ^ 0x52) + ((state & 0x52) << 1);
                // sum is primaryCounter + 82, and adding (sum | 0xffffffff), which is -1, leaves
                // primaryCounter + 81.
                secondaryCounter = ((sum & ~0) + (sum | 0xffffffff)) % 128;
                try {
                    ImageLoader.getWriter(this.imageLoader).close();
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
            }
            if (ImageLoader.getDataOutputStream(this.imageLoader) != null) {
                final int state = primaryCounter;
                final int common = state & 0x53;
                // Same identity as in the ProtocolException branch: (state & 0x53) + (state |
                // 0x53), giving primaryCounter + 83.
                final int sum = common - ~(state ^ 0x53 | common) - 1;
                secondaryCounter = sum % 128;
                try {
                    ImageLoader.getDataOutputStream(this.imageLoader).close();
                    if (sum % 2 != 0) {
                        final int guard = 97 / 0;
                    }
                }
                catch (IOException ex) {
                    this.imageLoader.handleError(ex, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        }
        // Reached when no DataOutputStream was stored, that is, the body went through the writer
        // or the request failed before a stream was opened.
        final int state = primaryCounter;
        // (state ^ 0xd) + ((state & 0xd) << 1) is state + 13, so a primaryCounter of 2 gives 15.
        final int sum = (state ^ 0xd) + ((state & 0xd) << 1);
        secondaryCounter = sum % 128;
        if (sum % 2 != 0) {
            final int guard = 59 / 0;
        }
    }
}
