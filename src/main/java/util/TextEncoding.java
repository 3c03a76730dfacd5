package util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the Base64 helpers turn bytes into strings and back with. */
final class TextEncoding {
    static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
