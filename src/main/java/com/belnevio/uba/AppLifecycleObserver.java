/*
 * Reports foreground and background moves to PageTracker from lifecycle callbacks. getInstance
 * lazily creates one shared observer and passes it to the getLifecycle() result of the object from
 * getPopDirection, and onStart and onStop carry the ON_START and ON_STOP event markers. Both
 * callbacks look up the page for the main thread by the main looper's thread id. The first onStart
 * only clears mInitialState, so it is never reported as a foreground move. Static counters are
 * rewritten when a modular check differs from sCachedValueA.
 */
package com.belnevio.uba;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import o.getChildFragmentManager;
import o.getParentFragment;
import o.getPopDirection;

public class AppLifecycleObserver implements getChildFragmentManager {
  /**
   * True until the first onStart has run; it separates the initial start from every later return
   * to the foreground.
   */
  private boolean mInitialState = true;

  public static int getSeed() {
    return 17;
  }

  public static int sModulus = 2;

  public static int sStateA = 94;

  public static int sStateB = 1;

  public static int sCachedValueA;

  static {
    // With the initial values, 94 * (1 + 94) = 8930 is even, so the remainder is 0 and both fields
    // keep their values.
    int stateA = sStateA;
    if (stateA * (sStateB + stateA) % sModulus != 0) {
      sStateA = 31;
      sStateB = 7;
    }
  }

  /**
   * The unlocked null check returns early once the instance exists, and the second check under
   * sLock ensures that racing callers neither create nor register a second observer.
   */
  public static void getInstance() {
    // Do not synchronize if it is already set
    if (sInstance != null) {
      return;
    }
    synchronized (sLock) {
      if (sInstance == null) {
        sInstance = new AppLifecycleObserver();
        // Registration happens once, inside the lock, right after creation.
        getPopDirection.IPackageStatsObserver$Stub().getLifecycle().asInterface(sInstance);
      }
    }
  }

  private static final Object sLock = new Object();

  private static AppLifecycleObserver sInstance;

  @getParentFragment(IPackageStatsObserver = Lifecycle.Event.ON_START)
  public void onStart() {
    if (mInitialState) {
      int stateA = sStateA;
      // With untouched fields this block is skipped, because (1 + 94) * 94 % 2 is 0 and
      // sCachedValueA starts at 0.
      if ((sStateB + stateA) * stateA % sModulus != sCachedValueA) {
        sStateA = 37;
        sCachedValueA = getSeed();
        int updatedStateA = sStateA;
        if (updatedStateA * (sStateB + updatedStateA) % sModulus != 0) {
          sStateA = getSeed();
          sCachedValueA = getSeed();
        }
      }
      // Cleared after the first start, so every later ON_START takes the reporting branch.
      mInitialState = false;
    } else {
      // The main thread's id is used, so the page lookup matches the main thread whichever thread
      // delivers the event.
      long id = Looper.getMainLooper().getThread().getId();
      PageTracker.getInstance()
          .appMovedToForeground(PageTracker.getInstance()
                                    .getPageIdForMainThread(id));
    }
  }

  @getParentFragment(IPackageStatsObserver = Lifecycle.Event.ON_STOP)
  public void onStop() {
    long id = Looper.getMainLooper().getThread().getId();
    int stateA = sStateA;
    int check = (sStateB + stateA) * stateA % sModulus;
    if (check != sCachedValueA) {
      if (check != sCachedValueA) {
        sStateA = 71;
        sCachedValueA = 49;
      }
      sStateA = getSeed();
      sCachedValueA = 11;
    }
    // Every stop is reported; there is no first-call exception as in onStart.
    PageTracker.getInstance().
        appMovedToBackground(PageTracker.getInstance().
                                 getPageIdForMainThread(id));
  }
}
