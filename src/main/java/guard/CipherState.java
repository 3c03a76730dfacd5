/*
 * Groups an APIGuardHandler with four CipherCallback slots set once at construction; the fields
 * are package-private and final, so code in package guard reads them directly and cannot reassign
 * them.
 */
package guard;

public final class CipherState {
    final APIGuardHandler apiGuard;
    final CipherCallback statsCallback;
    final CipherCallback ivCallback;
    final CipherCallback cipherCallback;
    final CipherCallback extraCallback;
    
    public CipherState(final APIGuardHandler apiGuard, final CipherCallback statsCallback, final CipherCallback ivCallback, final CipherCallback privateKey, final CipherCallback callback) {
        this.apiGuard = apiGuard;
        this.statsCallback = statsCallback;
        this.ivCallback = ivCallback;
        // Only the fourth argument is null-checked, so it is the one callback a caller must always
        // supply; the others may be null.
        if (privateKey == null) {
            throw new IllegalArgumentException("The cipher text must not be null");
        }
        this.cipherCallback = privateKey;
        this.extraCallback = callback;
    }
    
}
