package common;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * A list of strings that keeps each element as it was stored (a String or its bytes); ReadOnlyStringList
 * is a read-only view over one.
 */
public interface RawStringList extends List {
    Object getRaw(int index);

    void addBytes(ByteString value);

    List<?> getElements();

    RawStringList copy();
}
