/*
 * Keeps a location's latitude and longitude as char arrays converted through HurlStack. It can
 * emit them as a JSON object or hand both arrays to HurlStack.asInterface. Two static counters,
 * kept below 128, are advanced on each call. Their parity picks which branch run takes.
 */
package o;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class setError implements Runnable {
   public char[] latitude;
   public char[] longitude;
   private static int sIndex = 0;
   private static int sState = 1;

   public setError(Location location) {
      this.latitude = HurlStack.onGetStatsCompleted(String.valueOf(location.getLatitude()));
      this.longitude = HurlStack.onGetStatsCompleted(String.valueOf(location.getLongitude()));
   }

   public setError() {
   }

   public final JSONObject onGetStatsCompleted() {
      JSONObject object = new JSONObject();

      try {
         object.putOpt("Latitude", HurlStack.fromChars(this.latitude));
         object.putOpt("Longitude", HurlStack.fromChars(this.longitude));
      } catch (JSONException e) {
         // On a JSON failure this reports error code "13101" and returns the partly filled object.
         ErrorReporter.getInstance().report("13101", e.getLocalizedMessage(), null);
         int index = sIndex;
         // The expression (index & 113) + (index | 113) equals index + 113, so sIndex 0 gives
         // sState 113.
         sState = ((index & 113) + (index | 113)) % 128;
         return object;
      }

      int state = sState;
      // This expression reduces to state + 61, so sIndex becomes (sState + 61) % 128.
      sIndex = ((state ^ 62) + ((state & 62) << 1) - 1) % 128;
      int index = sIndex;
      sState = ((index & 113) + (index | 113)) % 128;
      return object;
   }

   // Clears both coordinate buffers; the counters only steer which branch runs.
   @Override
   public final void run() {
      int state = sState;
      // This reduces to state + 101, so the initial sState of 1 gives 102, which takes the even
      // branch.
      int next = (state & 101) - ~(state | 101) - 1;
      sIndex = next % 128;
      if (next % 2 == 0) {
         HurlStack.asInterface(this.latitude);
         HurlStack.asInterface(this.longitude);
         int index = sIndex;
         int mixed = index | 15;
         // The expression reduces to index + 15, and its parity decides whether run returns
         // normally.
         int following = (mixed << 1) - (~(index & 15) & mixed);
         sState = following % 128;
         if (following % 2 != 0) {
            return;
         }

         throw null;
      }

      HurlStack.asInterface(this.latitude);
      HurlStack.asInterface(this.longitude);
      ((setError) null).superHashCode();
      throw null;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
