/*
 * Retrofit converter that decodes an HTTP response body into a T with a Gson TypeAdapter, reading
 * through a JsonReader built by the given Gson. The untyped convert entry point casts its argument
 * to ResponseBody, and the body is closed even when parsing throws.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class BodyConverter<T> implements Converter {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    BodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        return convertBody((ResponseBody) value);
    }

    public T convertBody(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
