/*
 * Empty interface with no methods; TypeDeserializer.deserialize receives an instance as its
 * context argument.
 */
package o;

public interface DeserializationContext {
}
