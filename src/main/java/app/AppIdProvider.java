/*
 * Supplies an app ID kept in PrefsStore under "SDKAppID" and replaces it with a random UUID when
 * none is stored or the stored "LastUpdatedTime" does not match the package's last update time.
 * The ID is resolved once, while the instance's fields are initialized, and getAppId returns that
 * cached value without reading the store again.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

public final class AppIdProvider {
  // Rolling counters updated by the methods below.
  private static int sequence = 1;
  
  private static int step;
  
  private final Context appContext = ContextHolder.getContext();
  
  private final SdkOptions options = null;
  
  /**
   * Field initializers run in declaration order, so appContext is already set here; loadAppId
   * needs it both as its argument and through packageName().
   */
  private String appId = loadAppId(appContext);
  
  private AppIdListener listener;
  
  public final String getAppId() {
    int i = sequence;
    step = ((i & 0x2b) + (i | 0x2b)) % 128;
    String str = appId;
    step = (i + 76 - 1) % 128;
    return str;
  }
  
  public final AppIdListener getListener() {
    int i = step;
    sequence = (((i | 0x6F) << 1) - (i ^ 0x6F)) % 128;
    AppIdListener result = listener;
    int j = i ^ 0x64;
    i = ((i & 0x64) << 1) + j - 1;
    sequence = i % 128;
    if (i % 2 == 0)
    {
      int k = 63 / 0;
    }
    return result;
  }
  
  // Returns the stored app ID, or a new one when none is stored or the package's last update time changed.
  private String loadAppId(Context context)
  {
    int i = step;
    sequence = ((i & 0x1F) + (i | 0x1F)) % 128;
    PrefsStore prefs = PrefsStore.getInstance(context);
    // This also writes the field, but the initializer on the appId field then replaces it with
    // this method's return value.
    appId = prefs.getString("SDKAppID", null);
    long storedTime = prefs.getLong("LastUpdatedTime");
    long updateTime = 0L;
    try
    {
      updateTime = context.getPackageManager().getPackageInfo(packageName(), 0).lastUpdateTime;
      int k = sequence;
      int n = k ^ 0xB;
      int m = (k & 0xB) << 1;
      step = (n + m) % 128;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      // the update time stays 0
    }
    String str = appId;
    if (str != null)
    {
      int m = sequence;
      int j = (m ^ 0x18) + ((m & 0x18) << 1);
      step = (j - 1) % 128;
      // A stored time of 0 counts as missing. For example, if the package lookup failed and 0 was
      // saved, each later call regenerates the ID.
      if (storedTime != 0L)
      {
        int n = (m ^ 0x2D) + ((m & 0x2D) << 1);
        step = n % 128;
        if (n % 2 != 0)
        {
          int k = 37 / 0;
          if (storedTime == updateTime)
          {
            step = ((m ^ 0xD) + ((m & 0xD) << 1)) % 128;
            return str;
          }
        }
        else if (storedTime == updateTime)
        {
          step = ((m ^ 0xD) + ((m & 0xD) << 1)) % 128;
          return str;
        }
      }
    }
    // Reached when no ID is stored, when the stored time is 0, or when it differs from updateTime
    // (say 1000 stored but 2000 after an app update). The new ID and the current time are saved
    // together so the next load matches.
    String newId = UUID.randomUUID().toString();
    prefs.putString("SDKAppID", newId);
    prefs.putLong("LastUpdatedTime", updateTime);
    int i2 = sequence;
    int i3 = (i2 ^ 0x29) + ((i2 & 0x29) << 1);
    step = i3 % 128;
    if (i3 % 2 != 0)
    {
      int k = 67 / 0;
    }
    return newId;
  }
  
  private String packageName()
  {
    int i = sequence;
    int j = ((i | 0x78) << 1) - (i ^ 0x78);
    step = ((j & -1) + (j | 0xFFFFFFFF)) % 128;
    // Reads the appContext field, not the context passed to loadAppId.
    String str = appContext.getPackageName();
    i = sequence;
    int k = (i & 0x23) + (i | 0x23);
    step = k % 128;
    return str;
  }
}
