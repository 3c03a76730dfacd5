/*
 * Lazily created singleton built on NetworkImageView$1$1 whose overrides delegate to the
 * superclass while stepping two static counters, mutationCounter and sequenceCounter, each kept in
 * 0..127 by % 128. The three-argument asInterface and logMessage run only when the inherited
 * asInterface flag is true. When it is, they refresh inherited fields from readString, set
 * onGetStatsCompleted to a fixed tag, and only then call super. The shorter overloads funnel into
 * these two.
 */
package o;

public class streamToBytes extends NetworkImageView$1$1 {
  private static int mutationCounter;
  private static int sequenceCounter = 1;

  /**
   * Once the singleton exists, a second construction, such as a reflective one, is rejected; the
   * first construction also calls the superclass's static setEnabled(true).
   */
  private streamToBytes() {
    if (instance != null) {
      throw new RuntimeException("Use getInstance() method to get the single instance.");
    }
    NetworkImageView$1$1.setEnabled(true);
  }

  private static volatile streamToBytes instance;

  /**
   * Double-checked locking: the volatile field lets the unlocked check see a fully built instance,
   * and the second check inside the lock stops two threads from both constructing.
   */
  public static streamToBytes getInstance2() {
    if (instance == null) {
      synchronized (streamToBytes.class) {
        if (instance == null) {
          instance = new streamToBytes();
        }
      }
    }
    return instance;
  }

  @Override
  public final getError onGetStatsCompleted() {
    int seq = sequenceCounter;
    int i = seq ^ 111;
    // The bit arithmetic reduces to (seq + 111) % 128; with sequenceCounter at its initial 1,
    // mutationCounter becomes 112.
    mutationCounter = ((((seq & 111) | i) << 1) - ~-i - 1) % 128;
    getError result = super.onGetStatsCompleted();
    int seq1 = sequenceCounter;
    int i1 = (seq1 | 53) << 1;
    int i2 = -((seq1 & ~53) | (~seq1 & 53));
    // Reduces to (seq1 + 53) % 128; the counters never alter the returned value.
    mutationCounter = ((i1 & i2) + (i2 | i1)) % 128;
    return result;
  }

  public final void asInterface(String str, String str2) {
    int i = mutationCounter;
    int i3 = i & 43;
    sequenceCounter = (((i | 43) & (~i3)) + (i3 << 1)) % 128;
    // Passes null as the third string, so both overloads share one flag check and delegation.
    asInterface(str, str2, null);
    int seq = sequenceCounter;
    mutationCounter = (((seq & ~95) | (~seq & 95)) - ~((seq & 95) << 1) - 1) % 128;
  }

  @Override
  public final void asInterface(String str, String str2, String str3) {
    int i;
    int i3 = mutationCounter;
    int i1 = (i3 | 121) << 1;
    int i2 = -(i3 ^ 121);
    sequenceCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
    // i is only a marker: 22 when the inherited flag is true, which is the one case where the
    // block below runs; otherwise nothing reaches super.
    if (asInterface) {
      i = 22;
    } else {
      i = 28;
    }
    if (!(i != 22)) {
      int i4 = mutationCounter;
      int i5 = i4 & 69;
      int i6 = ((i4 | 69) & (~i5)) - ~(i5 << 1) - 1;
      sequenceCounter = i6 % 128;
      if (i6 % 2 == 0) {
        readString.IPackageStatsObserver();
        IPackageStatsObserver$Stub = readString.IPackageStatsObserver$Stub();
        onGetStatsCompleted = "CardinalLoggerV1";
        super.asInterface(str, str2, str3);
        try {
          ((streamToBytes) null).superHashCode();
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      }
      // readString.IPackageStatsObserver() runs before its $Stub accessor is read, and both fields
      // are set before the superclass call.
      readString.IPackageStatsObserver();
      IPackageStatsObserver$Stub = readString.IPackageStatsObserver$Stub();
      onGetStatsCompleted = "CardinalLoggerV1";
      super.asInterface(str, str2, str3);
    }
    int seq = sequenceCounter;
    int i7 = seq ^ 75;
    // Equals seq + 75 before the % 128.
    int i8 = (((seq & 75) | i7) << 1) - i7;
    mutationCounter = i8 % 128;
    if (i8 % 2 == 0) {
      return;
    }
    try {
      ((streamToBytes) null).superHashCode();
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public final void logMessage(String str, String str2, String str3) {
    int seq = sequenceCounter;
    // Reduces to (seq + 39) % 128.
    mutationCounter = (((seq | 40) << 1) - (seq ^ 40) - 1) % 128;
    // Same gate as the three-argument asInterface: without the flag there is no field refresh and
    // no super call.
    if (asInterface) {
      int i3 = mutationCounter;
      int i1 = i3 ^ 37;
      int i2 = ((i3 & 37) | i1) << 1;
      int i5 = -i1;
      int i4 = (i2 & i5) + (i2 | i5);
      sequenceCounter = i4 % 128;
      if (i4 % 2 == 0) {
        readString.IPackageStatsObserver();
        IPackageStatsObserver$Stub = readString.IPackageStatsObserver$Stub();
        onGetStatsCompleted = "CardinalLoggerV1";
        super.logMessage(str, str2, str3);
        try {
          ((streamToBytes) null).superHashCode();
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      }
      readString.IPackageStatsObserver();
      IPackageStatsObserver$Stub = readString.IPackageStatsObserver$Stub();
      onGetStatsCompleted = "CardinalLoggerV1";
      super.logMessage(str, str2, str3);
    }
    int i5 = sequenceCounter;
    int i6 = i5 & 11;
    // (i5 & 11) + (i5 | 11) equals i5 + 11, so mutationCounter becomes (sequenceCounter + 11) %
    // 128.
    mutationCounter = (i6 + ((i5 ^ 11) | i6)) % 128;
  }

  public final void asInterface(UrlRewriter urlRewriter, String str) {
    int i = mutationCounter;
    int i1 = i & 7;
    sequenceCounter = (((i | 7) & (~i1)) + (i1 << 1)) % 128;
    // Turns the UrlRewriter into three strings: String.valueOf of its IPackageStatsObserver()
    // result, its message, and the caller's extra string.
    logMessage(String.valueOf(urlRewriter.IPackageStatsObserver()), urlRewriter.getMessage(), str);
    int i6 = mutationCounter;
    int i7 = (i6 | 71) << 1;
    int i8 = -((i6 & ~71) | (~i6 & 71));
    sequenceCounter = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
  }

  @Override
  public final void asInterface(String str) {
    int i3 = sequenceCounter + 112;
    // ~i3 + 2 * i3 equals i3 - 1, so this is (sequenceCounter + 111) % 128.
    mutationCounter = (~i3 + ((i3 & (-1)) << 1)) % 128;
    super.asInterface(str);
    int i6 = mutationCounter;
    sequenceCounter = (((((i6 ^ 1) | (i6 & 1)) << 1)) - ((i6 & ~1) | (~i6 & 1))) % 128;
  }

  @Override
  public final void asInterface() {
    int seq = sequenceCounter;
    int i = seq & 23;
    int i1 = ((seq ^ 23) | i) << 1;
    int i2 = -((seq | 23) & (~i));
    mutationCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
    super.asInterface();
    int i3 = sequenceCounter + 84;
    // i3 | -1 is -1, giving (sequenceCounter + 83) % 128.
    mutationCounter = ((i3 & (-1)) + (i3 | (-1))) % 128;
  }

  // Called on a null receiver to force a NullPointerException.
  private int superHashCode() {
    return super.hashCode();
  }
}
