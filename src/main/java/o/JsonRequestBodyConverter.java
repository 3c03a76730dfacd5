/*
 * Serializes a value to JSON with a Gson type adapter and wraps the resulting bytes as an HTTP
 * request body. The content type declares UTF-8 JSON, and the writer encodes in UTF-8 to match.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

final class JsonRequestBodyConverter<T> implements Converter {
   private static final MediaType MEDIA_TYPE;
   private static final Charset UTF_8;
   private final Gson gson;
   private final TypeAdapter<T> typeAdapter;

   static {
      MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
      UTF_8 = Charset.forName("UTF-8");
   }

   JsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
      this.gson = gson;
      this.typeAdapter = typeAdapter;
   }

   @Override
   public Object convert(Object value) throws IOException {
      // This is an unchecked cast, so a value of the wrong type fails inside the adapter.
      return toRequestBody((T) value);
   }

   public RequestBody toRequestBody(T value) throws IOException {
      Buffer buffer = new Buffer();
      OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
      JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
      this.typeAdapter.write(jsonWriter, value);
      // Closing flushes the buffered writer, so the buffer holds every byte before it is read.
      jsonWriter.close();
      return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
   }
}
