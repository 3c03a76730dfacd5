/*
 * Declares the abstract operations a subclass supplies for entries stored in a MessengerCompat<T>
 * field set. These cover finding an entry by number, reading one while collecting unknown fields
 * through a handler, merging from a reader or a source, serializing a map entry, and completing a
 * message. Subclasses also decide which ProtoMessage types they support.
 */
package o;

import java.io.IOException;
import java.util.Map;

abstract class deleteInstanceID<T extends MessengerCompat.Builder<T>> {
    abstract int entryNumber(Map.Entry<?, ?> entry);

    abstract <UT, UB> UB readEntry(Object message, requestActivityTransitionUpdates reader, Object extension, getCreationTime lookup, MessengerCompat<T> fields, UB unknownFields, UnknownFieldHandler<UT, UB> unknownFieldHandler) throws IOException;

    abstract void mergeInto(requestActivityTransitionUpdates reader, Object extension, getCreationTime lookup, MessengerCompat<T> fields) throws IOException;

    abstract void mergeInto(getEmailAddress source, Object extension, getCreationTime lookup, MessengerCompat<T> fields) throws IOException;

    abstract MessengerCompat<T> getFieldSet(Object message);

    abstract Object findEntry(getCreationTime lookup, ProtoMessage instance, int number);

    abstract MessengerCompat<T> obtainFieldSet(Object message);

    abstract void serializeEntry(requestLocationUpdates writer, Map.Entry<?, ?> entry) throws IOException;

    abstract void complete(Object message);

    abstract boolean supports(ProtoMessage message);
}
