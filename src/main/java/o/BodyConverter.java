package o;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

final class BodyConverter<T> implements ResponseConverter {
    private final Gson gson;
    private final ValueAdapter<T> adapter;

    BodyConverter(Gson gson, ValueAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        // The value must be a ResponseBody; anything else throws ClassCastException.
        return convertBody((ResponseBody) value);
    }

    public T convertBody(ResponseBody value) throws IOException {
        JsonStreamReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            return result;
        } finally {
            value.close();
        }
    }
}
