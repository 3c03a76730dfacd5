package o;

/**
 * The app lock's state: whether a passcode is set, whether the lock screen is due, and the
 * fingerprint setting.
 */
public interface ToggleState {
    void setUnlocked(final boolean p0);

    void lock();

    void resetLock();

    boolean isActive();

    void setActive(final boolean p0);

    void lockPending();

    boolean canUnlock();

    void setLockPending(final boolean p0);

    boolean isFingerprintLocked();

    boolean checkPasscode(final String p0);
}
