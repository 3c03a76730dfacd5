/*
 * Parses a JSON response object into a fixed wait time, scanning its fields for
 * nextRequestWaitMillis and skipping any others.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RetryAfter {
  static RetryAfter create(long paramLong) {
    return new FixedRetryAfter(paramLong);
  }
  
  public static RetryAfter parse(Reader paramReader) throws IOException {
    JsonReader jsonReader = new JsonReader(paramReader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
          // The value may be a quoted number such as "1500"; non-numeric text makes Long.parseLong
          // throw NumberFormatException.
          if (jsonReader.peek() == JsonToken.STRING)
            return create(Long.parseLong(jsonReader.nextString())); 
          return create(jsonReader.nextLong());
        } 
        jsonReader.skipValue();
      } 
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Runs on every exit, including returns and exceptions, and also closes the caller's Reader.
      jsonReader.close();
    } 
  }
  
  public abstract long getWaitMillis();
}
