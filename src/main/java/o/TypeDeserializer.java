/*
 * Turns a Gson JsonElement into a T for a given Type, declaring JsonParseException.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface TypeDeserializer<T> {

    T deserialize(JsonElement json, Type typeOfT, DeserializationContext context) throws JsonParseException;

}
