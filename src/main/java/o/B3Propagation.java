/*
 * Reads and writes B3 trace headers. The extractor scans header entries, parses trace id, span id
 * and sampled flag, and copies configured headers into a tag map under renamed keys. It then
 * returns a frozen TracedContext, a TagOnlyContext or null. The injector writes the trace and span
 * ids and, when present, the sampling flag.
 */
package o;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

class B3Propagation {
    /**
     * These hold "1" and "0", the only values the injector writes for the sampled header.
     */
    private static final String TRUE_VALUE = String.valueOf(1);
    private static final String FALSE_VALUE = String.valueOf(0);

    static String getTrueValue() {
        return TRUE_VALUE;
    }

    static String getFalseValue() {
        return FALSE_VALUE;
    }

    public static class B3Extractor implements PropagationCodec.Extractor {
        private final Map<String, String> keys = new HashMap<>();

        /**
         * Keys are trimmed and lowercased with Locale.US so they match the lowercased header names
         * compared in extract.
         */
        public B3Extractor(Map<String, String> map) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                keys.put(entry.getKey().trim().toLowerCase(Locale.US), entry.getValue());
            }
        }

        @Override
        public PropagatedContext extract(TextMapReader headers) {
            try {
                Map<String, String> map = Collections.emptyMap();
                BigInteger traceId = BigInteger.ZERO;
                BigInteger spanId = BigInteger.ZERO;
                Iterator<Map.Entry<String, String>> iterator = headers.iterator();
                // MIN_VALUE marks a sampled header that never appeared; parseSampled only yields 0
                // or 1.
                int sampled = Integer.MIN_VALUE;
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey().toLowerCase(Locale.US);
                    String value = entry.getValue();
                    if (value == null) {
                        continue;
                    }
                    if ("X-B3-TraceId".equalsIgnoreCase(key)) {
                        int length = value.length();
                        // An id over 32 hex digits resets traceId to zero, so unless a later trace
                        // header sets it, no TracedContext is built.
                        if (length > 32) {
                            traceId = BigInteger.ZERO;
                            continue;
                        }
                        // Only the low 64 bits (last 16 hex digits) of a longer trace id are kept.
                        String hex;
                        // For example, a 20-digit value gives length 4 and substring(4) keeps its
                        // last 16 digits.
                        if (length > 16) {
                            length -= 16;
                            hex = value.substring(length);
                        } else {
                            hex = value;
                        }
                        traceId = PropagationCodec.parseId(hex, 16);
                    } else if ("X-B3-SpanId".equalsIgnoreCase(key)) {
                        spanId = PropagationCodec.parseId(value, 16);
                    } else if ("X-B3-Sampled".equalsIgnoreCase(key)) {
                        sampled = parseSampled(value);
                    }
                    if (keys.containsKey(key)) {
                        // The initial emptyMap cannot be written to, so a HashMap is created on
                        // the first configured header.
                        if (map.isEmpty()) {
                            map = new HashMap<>();
                        }
                        map.put(keys.get(key),
                                PropagationCodec.decodeValue(value));
                    }
                }
                // A zero trace id means no usable trace header, so only the tag map can produce a
                // result.
                if (!BigInteger.ZERO.equals(traceId)) {
                    TracedContext tokenRequest = new TracedContext(traceId, spanId, sampled, null, Collections.emptyMap(), map);
                    tokenRequest.freeze();
                    return tokenRequest;
                }
                if (!map.isEmpty()) {
                    return new TagOnlyContext(null, map);
                }
            } catch (RuntimeException e) {}
            return null;
        }

        private int parseSampled(String s) {
            // "1" gives 1, any other integer such as "0" or "2" gives 0, and non-numeric text
            // throws.
            return Integer.parseInt(s) != 1 ? 0 : 1;
        }
    }

    public static class B3Injector implements PropagationCodec.Injector {
        @Override
        public void inject(TraceSpanContext span, TextMapWriter carrier) {
            try {
                // BigInteger.toString(16) writes no leading zeros, so a short id is written with
                // fewer hex digits.
                carrier.put("X-B3-TraceId", span.getTraceId().toString(16).toLowerCase(Locale.US));
                carrier.put("X-B3-SpanId", span.getSpanId().toString(16).toLowerCase(Locale.US));
                if (span.hasSampling()) {
                    // Any positive sampling writes "1"; zero or negative writes "0".
                    carrier.put("X-B3-Sampled",
                            sampledHeaderValue(span.getSampling()));
                }
            } catch (NumberFormatException e) {}
        }

        private String sampledHeaderValue(int value) {
            return value > 0 ? B3Propagation.getTrueValue() : B3Propagation.getFalseValue();
        }
    }
}
