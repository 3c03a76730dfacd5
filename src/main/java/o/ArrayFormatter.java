package o;

import java.io.IOException;

public final class ArrayFormatter implements o.ValueFormatter<Object> {
    @Override // o.ValueFormatter
    public final <E> void format(E value, Appendable appendable, o.JsonEscaper jsonEscaper) throws IOException {
        jsonEscaper.arrayStart(appendable);
        Object[] array = (Object[]) value;
        boolean needSeparator = false;
        // A separator goes before every element except the first, so [a, b, c] writes two
        // separators and an empty array writes only start and stop.
        for (Object obj : array) {
            if (needSeparator) {
                jsonEscaper.arrayNextElement(appendable);
            } else {
                needSeparator = true;
            }
            o.ValueWriter.write(obj, appendable, jsonEscaper);
        }
        jsonEscaper.arrayStop(appendable);
    }
}
