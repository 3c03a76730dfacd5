/*
 * Holds the reflective description of one numbered field: its Field, companion and tracking
 * fields, type, mask, flags, payload, owner and handler. Descriptions sort by their number. Every
 * field here is read-only through getters.
 */
package o;

import java.lang.reflect.Field;

final class deleteToken implements Comparable {
    private boolean required;
    private Field trackingField;
    private Class<?> listElementClass;
    private getSubtype fieldType;
    private Field companionField;
    private Field field;
    private int number;
    private Class<?> messageClass;
    private int mask;
    private boolean strict;
    private Object payload;
    private setColorFilter.IPackageStatsObserver owner;
    private removeActivityUpdates handler;

    @Override
    public final int compareTo(Object obj) {
        // Because of the cast, comparing against anything other than a deleteToken throws
        // ClassCastException.
        return compareByNumber((deleteToken) obj);
    }

    public final int getNumber() {
        return this.number;
    }

    public final Field getField() {
        return this.field;
    }

    public final getSubtype getFieldType() {
        return this.fieldType;
    }

    public final removeActivityUpdates getHandler() {
        return this.handler;
    }

    public final setColorFilter.IPackageStatsObserver getOwner() {
        return this.owner;
    }

    public int compareByNumber(deleteToken other) {
        // The result is negative when this number is smaller; for example, 3 against 7 gives -4.
        // As a result, sorted descriptions run in ascending number order.
        return this.number - other.number;
    }

    public final Field getCompanionField() {
        return this.companionField;
    }

    public final Object getPayload() {
        return this.payload;
    }

    public final int getMask() {
        return this.mask;
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final Field getTrackingField() {
        return this.trackingField;
    }

    public final Class<?> getMessageType() {
        switch (this.fieldType) {
            case MESSAGE:
            case GROUP: {
                Field field = this.field;
                // A single message or group takes the declared type of its Field, falling back to
                // messageClass when no Field is set. List kinds use listElementClass, and every
                // other type gives null.
                return field != null ? field.getType() : this.messageClass;
            }
            case MESSAGE_LIST:
            case GROUP_LIST:
                return this.listElementClass;
            default:
                return null;
        }
    }
}
