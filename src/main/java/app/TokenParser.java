/*
 * Splits a dot-separated token and decodes its second segment from Base64 into a UTF-8 string. It
 * throws InvalidInputException when decoding yields null. Instances also hold a char array and a
 * token string behind getters, and each method advances two static counters shared by every call.
 */
package app;

import android.util.Base64;

import com.solretix.shared.models.exceptions.InvalidInputException;

import java.nio.charset.StandardCharsets;

public final class TokenParser {
    // Rolling counters; their parity picks the branch each call takes.
    private static int stateIndex = 1;
    private static int stateSeed;
    private char[] chars;
    private String token;

    // Decodes the second dot-separated segment, or returns null when there is none.
    public static String extractPayload(String str) {
        stateIndex = (stateSeed + 5) % 128;
        // split takes a regex, so the dot is escaped, and trailing empty parts are dropped.
        // Example: "a.b.c" gives three parts and "b" is decoded, while "abc" or "abc." gives one
        // part and the result is null.
        String[] split = str.split("\\.");
        if (split.length <= 1) {
            stateIndex = ((stateSeed + 54) - 1) % 128;
            return null;
        }
        stateIndex = (stateSeed + 81) % 128;
        String decoded = decodeBase64(split[1]);
        stateSeed = (stateIndex + 73) % 128;
        return decoded;
    }

    private static String decodeBase64(String str) throws InvalidInputException {
        int i = stateIndex + 11;
        stateSeed = i % 128;
        byte[] bytes;
        // The counter's parity chooses between two flag values for Base64.decode. Input that is
        // not valid Base64 makes decode throw IllegalArgumentException rather than return null.
        if (i % 2 != 0) {
            bytes = Base64.decode(str, 41);
        } else {
            bytes = Base64.decode(str, 8);
        }
        if (bytes != null) {
            // Byte sequences that are not valid UTF-8 are replaced with the replacement character
            // rather than rejected.
            String decoded = new String(bytes, StandardCharsets.UTF_8);
            stateIndex = ((stateSeed + 124) - 1) % 128;
            return decoded;
        }
        throw new InvalidInputException("InvalidInputException", new Throwable("Null decodedBytes"));
    }

    public final char[] getChars() {
        int i = stateSeed + 115;
        int i2 = i % 128;
        stateIndex = i2;
        if (i % 2 != 0) {
            char[] result = this.chars;
            int i3 = i2 + 99;
            stateSeed = i3 % 128;
            if (i3 % 2 == 0) {
                return result;
            }
        }
        throw null;
    }

    public final String getToken() {
        int seed = stateSeed;
        stateIndex = ((seed + 68) - 1) % 128;
        String str = this.token;
        int i = seed + 74 - 1;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return str;
        }
        throw null;
    }
}
