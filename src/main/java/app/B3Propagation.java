/*
 * Converts trace context to and from the single B3 "b3" header, whose value is a hex trace id, a
 * hex span id and an optional sampling digit joined by hyphens. HeaderWriter renders a SpanState
 * into a HeaderSink. HeaderReader walks the incoming header entries, decodes the b3 value and also
 * copies any header it was configured with into tags. Reading yields a TokenRequest when a
 * non-zero trace id was found, a TagSpanInfo when only mapped tags were found, and null otherwise
 * or on any runtime failure.
 */
package app;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

class B3Propagation {
    private static final String ONE = String.valueOf(1);
    private static final String ZERO = String.valueOf(0);

    public static class HeaderWriter implements HeaderCodec.Writer {
        @Override
        public void write(SpanState sinkMutableTrace, HeaderSink headers) {
            // A NumberFormatException is swallowed, so the sink is then left without a b3 header.
            try {
                String bigInteger = sinkMutableTrace.getTraceId().toString(16);
                Locale locale = Locale.US;
                String lowerCase = bigInteger.toLowerCase(locale);
                String lowerCase2 = sinkMutableTrace.getSpanId().toString(16).toLowerCase(locale);
                if (sinkMutableTrace.hasPriority()) {
                    // Example: trace id 255, span id 16 and priority 2 give "ff-10-1"; the ids are
                    // not zero-padded.
                    headers.put("b3", String.format("%s-%s-%s", new Object[]{lowerCase, lowerCase2, suffixFor(sinkMutableTrace.getPriority())}));
                } else {
                    headers.put("b3", String.format("%s-%s", new Object[]{lowerCase, lowerCase2}));
                }
            } catch (NumberFormatException unused) {
            }
        }

        // "1" for a positive priority, else "0"
        private String suffixFor(int i) {
            return i > 0 ? B3Propagation.one() : B3Propagation.zero();
        }
    }

    public static class HeaderReader implements HeaderCodec.Reader {
        private final Map<String, String> headers = new HashMap();

        /**
         * Keys are trimmed and lowercased so that they match the lowercased names in parse; the
         * values are the tag names that matched headers are stored under.
         */
        public HeaderReader(Map<String, String> map) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                this.headers.put(entry.getKey().trim().toLowerCase(Locale.US), entry.getValue());
            }
        }

        @Override
        public SpanInfo parse(HeaderEntries headerEntries) {
            try {
                Map<String, String> emptyMap = Collections.emptyMap();
                BigInteger bigInteger = BigInteger.ZERO;
                BigInteger bigInteger2 = BigInteger.ZERO;
                String[] split;
                int length;
                String substring;
                // Integer.MIN_VALUE stays as the priority when no sampling part is present.
                int i = Integer.MIN_VALUE;
                Iterator<Map.Entry<String, String>> iterator = headerEntries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String lowerCase = entry.getKey().toLowerCase(Locale.US);
                    String str2 = entry.getValue();
                    if (str2 == null) {
                        continue;
                    }
                    if ("b3".equalsIgnoreCase(lowerCase)) {
                        split = str2.split("-");
                        // A value with fewer than two or more than four parts is skipped entirely,
                        // including the tag mapping for this entry.
                        if (split.length < 2 || split.length > 4) {
                            continue;
                        }
                        length = split[0].length();
                        // An over-long trace id clears any id taken from an earlier b3 entry and
                        // skips this one.
                        if (length > 32) {
                            bigInteger = BigInteger.ZERO;
                            continue;
                        }
                        // only the last 16 hex digits of a longer trace id are kept
                        if (length > 16) {
                            // This reduces a 32-digit, 128-bit id to its low 64 bits.
                            substring = split[0].substring(length - 16);
                        } else {
                            substring = split[0];
                        }
                        bigInteger = HeaderCodec.toBigInteger(substring, 16);
                        bigInteger2 = HeaderCodec.toBigInteger(split[1], 16);
                        if (split.length >= 3) {
                            i = parseFlag(split[2]);
                        }
                    }
                    if (this.headers.containsKey(lowerCase)) {
                        // The initial empty map is immutable, so a HashMap replaces it on the
                        // first mapped header.
                        if (emptyMap.isEmpty()) {
                            emptyMap = new HashMap();
                        }
                        // A repeated mapped header overwrites the earlier value under the same tag
                        // name.
                        emptyMap.put(this.headers.get(lowerCase), HeaderCodec.normalizeValue(str2));
                    }
                }
                // A zero trace id, whether from no b3 header or from digits that read as zero,
                // means no trace context.
                if (!BigInteger.ZERO.equals(bigInteger)) {
                    TokenRequest tokenRequest = new TokenRequest(bigInteger, bigInteger2, i, null, Collections.emptyMap(), emptyMap);
                    tokenRequest.initialize();
                    return tokenRequest;
                } else if (!emptyMap.isEmpty()) {
                    return new TagSpanInfo(null, emptyMap);
                }
            } catch (RuntimeException unused) {
            }
            return null;
        }

        private int parseFlag(String str) {
            // Any integer other than 1 yields 0; non-numeric text throws, which parse catches and
            // turns into a null result.
            return Integer.parseInt(str) != 1 ? 0 : 1;
        }
    }

    static String one() {
        return ONE;
    }

    static String zero() {
        return ZERO;
    }
}
