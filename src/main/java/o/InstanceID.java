/*
 * Holds two extension schemas: a fallback that always exists and a protobuf one looked up by
 * reflection when the class loads.
 */
package o;

final class InstanceID {
    private static final ProtoExtensionSchema<?> fallback = new DefaultProtoExtensionSchema();
    private static final ProtoExtensionSchema<?> protobufImpl = loadProtobufImpl();

    /**
     * Any failure to find or construct the class yields null here, so the error surfaces only when
     * getProtobufImpl is called.
     */
    private static ProtoExtensionSchema<?> loadProtobufImpl() {
        try {
            return (ProtoExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    static ProtoExtensionSchema<?> getFallback() {
        return fallback;
    }

    /**
     * Callers get the reflective schema or an IllegalStateException, never null.
     */
    static ProtoExtensionSchema<?> getProtobufImpl() {
        ProtoExtensionSchema<?> impl = protobufImpl;
        if (impl != null) {
            return impl;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
