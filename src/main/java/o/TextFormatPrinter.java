/*
 * Renders a message as indented, protobuf-style text by reflecting over the message class's
 * declared methods rather than reading a schema. printToString writes a "# comment" header and
 * hands off to printMessage, which sorts the getters by name and sorts them into list, map and
 * singular fields, then passes each value to appendField. appendField turns a list into repeated
 * lines, turns a map into key/value blocks, and calls printMessage again with two more spaces of
 * indent for nested messages. Extension entries and the unknown-field set are written after the
 * regular fields.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class TextFormatPrinter {
    /**
     * A block of 80 spaces, so appendIndent can append indentation in chunks instead of one
     * character at a time.
     */
    private static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    static String printToString(LiteMessage message, String comment) {
        StringBuilder buffer = new StringBuilder();
        // No newline follows the header, because appendField starts every field with '\n' and so
        // puts the first field on the next line.
        buffer.append("# ").append(comment);
        printMessage(message, buffer, 0);
        return buffer.toString();
    }

    private static void printMessage(LiteMessage message, StringBuilder buffer, int indent) {
        // A getter counts as a singular field only if a non-static set method with the same suffix
        // exists, whatever its visibility or parameters.
        Set<String> setters = new HashSet<>();
        Map<String, Method> hassers = new HashMap<>();
        // A TreeMap keeps the getters sorted by name, so fields print in alphabetical order
        // whatever order getDeclaredMethods returns.
        Map<String, Method> getters = new TreeMap<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hassers.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String suffix = entry.getKey().substring(3);
            // For example, getTagsList gives the suffix "TagsList" and prints as "tags".
            // OrBuilderList getters and a bare getList are excluded, and the return type must be
            // exactly List.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    appendField(buffer, indent, suffix.substring(0, suffix.length() - 4), GeneratedLiteMessage.invokeGetter(getter, message));
                    continue;
                }
            }
            // For example, getLabelsMap prints as "labels". The getter must return exactly Map, be
            // public and not be marked @Deprecated.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                final Method getter2 = entry.getValue();
                if (getter2 != null && getter2.getReturnType().equals(Map.class) && !getter2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter2.getModifiers())) {
                    appendField(buffer, indent, suffix.substring(0, suffix.length() - 3), GeneratedLiteMessage.invokeGetter(getter2, message));
                    continue;
                }
            }
            // List and map getters that failed the checks above also reach this test. A "Bytes"
            // getter is skipped when the plain getter exists, so getNameBytes does not print a
            // second copy of the name field.
            if (setters.contains("set" + suffix) && (!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
                Method getter3 = entry.getValue();
                Method hasser = hassers.get("has" + suffix);
                if (getter3 != null) {
                    final Object value = GeneratedLiteMessage.invokeGetter(getter3, message);
                    // If a has method exists, its result decides whether the field prints.
                    // Otherwise the field prints only when the value is not a default. The cast
                    // requires the has method to return a boolean.
                    if (hasser == null ? !isDefaultValue(value) : ((Boolean) GeneratedLiteMessage.invokeGetter(hasser, message)).booleanValue()) {
                        appendField(buffer, indent, suffix, value);
                    }
                }
            }
        }
        if (message instanceof GeneratedLiteMessage.ExtendableLiteMessage) {
            Iterator it = ((GeneratedLiteMessage.ExtendableLiteMessage) message).extensions.iterator();
            while (it.hasNext()) {
                Map.Entry<GeneratedLiteMessage.ExtensionInfo, Object> entry3 = (Map.Entry) it.next();
                // Extensions print under their field number in brackets, such as "[100]".
                // toSnakeCase leaves that name unchanged because it has no uppercase letters.
                appendField(buffer, indent, "[" + entry3.getKey().fieldNumber() + "]", entry3.getValue());
            }
        }
        // The cast assumes the message is a GeneratedLiteMessage; any other type throws
        // ClassCastException here.
        if (((GeneratedLiteMessage) message).unknownFields != null) {
            ((GeneratedLiteMessage) message).unknownFields.appendTo(buffer, indent);
        }
    }

    /**
     * Floats and doubles are compared by their raw bits, so -0.0 and NaN count as set. A message
     * is a default only if it is the same instance as its defaultInstance(). Types not handled
     * here, such as Long, return false and so always print when there is no has method.
     */
    private static boolean isDefaultValue(Object o) {
        if (o instanceof Boolean) {
            return !((Boolean) o);
        }
        if (o instanceof Integer) {
            return ((Integer) o).intValue() == 0;
        }
        if (o instanceof Float) {
            return Float.floatToRawIntBits(((Float) o).floatValue()) == 0;
        }
        if (o instanceof Double) {
            return Double.doubleToRawLongBits(((Double) o).doubleValue()) == 0;
        }
        if (o instanceof String) {
            return o.equals("");
        }
        if (o instanceof ByteData) {
            return o.equals(ByteData.EMPTY);
        }
        if (o instanceof LiteMessage) {
            return o == ((LiteMessage) o).defaultInstance();
        }
        if (o instanceof Enum) {
            return ((Enum) o).ordinal() == 0;
        }
        return false;
    }

    static void appendField(StringBuilder buffer, int indent, String name, Object object) {
        // An empty list or map prints nothing. Each element or entry becomes its own line or block
        // under the same field name.
        if (object instanceof List) {
            for (Object element : (List) object) {
                appendField(buffer, indent, name, element);
            }
            return;
        }
        if (object instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                appendField(buffer, indent, name, entry);
            }
            return;
        }
        buffer.append('\n');
        appendIndent(indent, buffer);
        buffer.append(toSnakeCase(name));
        if (object instanceof String) {
            buffer.append(": \"").append(TextEscaper.escapeText((String) object)).append('\"');
        } else if (object instanceof ByteData) {
            buffer.append(": \"").append(TextEscaper.escapeBytes((ByteData) object)).append('\"');
        } else if (object instanceof GeneratedLiteMessage) {
            buffer.append(" {");
            // A nested message's fields go in two spaces deeper, and its closing brace lines up
            // with the field name.
            printMessage((GeneratedLiteMessage) object, buffer, indent + 2);
            buffer.append("\n");
            appendIndent(indent, buffer);
            buffer.append("}");
        } else if (object instanceof Map.Entry) {
            buffer.append(" {");
            appendField(buffer, indent + 2, "key", ((Map.Entry) object).getKey());
            appendField(buffer, indent + 2, "value", ((Map.Entry) object).getValue());
            buffer.append("\n");
            appendIndent(indent, buffer);
            buffer.append("}");
        } else {
            // Any other value, such as a number or an enum constant, is written with its string
            // form.
            buffer.append(": ").append(object);
        }
    }

    private static void appendIndent(int indent, StringBuilder buffer) {
        // Indentation is appended in chunks of at most 80 spaces. For example, 170 becomes 80 + 80
        // + 10. Zero or a negative value appends nothing.
        while (indent > 0) {
            char[] cArr = SPACES;
            int length = indent > cArr.length ? cArr.length : indent;
            buffer.append(cArr, 0, length);
            indent -= length;
        }
    }

    /**
     * An underscore goes before every uppercase letter after the first. "FooBar" becomes
     * "foo_bar", and "URLName" becomes "u_r_l_name".
     */
    private static String toSnakeCase(String camelCase) {
        if (camelCase.isEmpty()) {
            return camelCase;
        }
        StringBuilder snakeCase = new StringBuilder();
        snakeCase.append(Character.toLowerCase(camelCase.charAt(0)));
        for (int i = 1; i < camelCase.length(); i++) {
            char ch = camelCase.charAt(i);
            if (Character.isUpperCase(ch)) {
                snakeCase.append("_");
            }
            snakeCase.append(Character.toLowerCase(ch));
        }
        return snakeCase.toString();
    }
}
