package o;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

final class setEndedAt<T> implements getApp {
   private static final MediaType MEDIA_TYPE;
   private static final Charset UTF_8;
   private final Gson gson;
   private final PeriodicTask<T> typeAdapter;

   static {
      MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
      UTF_8 = Charset.forName("UTF-8");
   }

   setEndedAt(Gson gson, PeriodicTask<T> typeAdapter) {
      this.gson = gson;
      this.typeAdapter = typeAdapter;
   }

   @Override
   public Object convert(Object value) throws IOException {
      return toRequestBody((T) value);
   }

   /**
    * Encodes value as UTF-8 JSON. The writer's charset matches the charset declared in MEDIA_TYPE.
    */
   public RequestBody toRequestBody(T value) throws IOException {
      SessionReportingCoordinator buffer = new SessionReportingCoordinator();
      OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
      addAllowedCountrySpecification jsonWriter = this.gson.asInterface(writer);
      this.typeAdapter.write(jsonWriter, value);
      // Must come before readContent so text still held in the writers reaches the buffer.
      jsonWriter.close();
      return RequestBody.create(MEDIA_TYPE, buffer.readContent());
   }
}
