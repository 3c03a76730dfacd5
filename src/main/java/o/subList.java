/*
 * Creates two onMeasure instances once at class load, one reflectively from protobuf's
 * MapFieldSchemaFull and one as a new unscheduleDrawable, each returned by a static accessor.
 */
package o;

final class subList {

    private static final onMeasure FULL_SCHEMA = loadFullSchema();

    private static final onMeasure DEFAULT_SCHEMA = new unscheduleDrawable();

    /**
     * Callers must handle null here; the default accessor's value is never null.
     */
    static onMeasure IPackageStatsObserver$Stub() {
        return FULL_SCHEMA;
    }

    static onMeasure IPackageStatsObserver() {
        return DEFAULT_SCHEMA;
    }

    // Returns null when the class cannot be loaded or instantiated.
    private static onMeasure loadFullSchema() {
        try {
            return (onMeasure) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
