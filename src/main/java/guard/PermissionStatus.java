/*
 * Records, once at construction, whether the app holds five Android permissions: phone state,
 * Bluetooth, coarse location, fine location and Wi-Fi state. Each getter and setter also advances
 * two static counters that all instances share, so every value those methods compute depends on
 * the order of all earlier calls. Most of the bitwise arithmetic reduces to adding a constant to a
 * counter and keeping it modulo 128. The setters are private and are called only from
 * checkPermissions, so the flags are fixed once the constructor returns.
 */
package guard;

import android.content.Context;
import android.os.Build;
import androidx.core.content.ContextCompat;

public final class PermissionStatus
{
    // Rolling counters mixed on every access; some parity branches throw on purpose.
    private static int sequence = 1;
    /**
     * With sequence seeded at 1, these two seeds are what the first checkPermissions call in a
     * process reads.
     */
    private static int nextSequence = 0;
    
    /**
     * Each flag stays false unless the matching check in checkPermissions records a grant.
     */
    private boolean phoneState;
    private boolean bluetooth;
    private boolean coarseLocation;
    private boolean fineLocation;
    private boolean wifiState;
    
    public PermissionStatus(final Context context) {
        this.phoneState = false;
        this.bluetooth = false;
        this.coarseLocation = false;
        this.fineLocation = false;
        this.wifiState = false;
        // The flags are cleared first so that only a granted check can raise them.
        this.checkPermissions(context);
    }
    
    public final boolean isPhoneState() {
        final int current = sequence;
        // (c & 0x30) + (c | 0x30) equals c + 48, so mixed is c + 47; from the seed sequence 1 it
        // is 48, which is even, so the stored flag is returned.
        final int mixed = (current & 0x30) + (current | 0x30) - 1;
        nextSequence = mixed % 128;
        if (mixed % 2 == 0) {
            return this.phoneState;
        }
        final boolean phoneState = this.phoneState;
        final int trap = 31 / 0;
        return phoneState;
    }
    
    private void setPhoneState(final boolean phoneState) {
        final int current = nextSequence;
        // left is 2 * (c | 0x7d) and right is -(c ^ 0x7d), so mixed works out to c + 125; for
        // example 14 gives 139, and 139 % 128 is 11.
        final int left = (current ^ 0x7d | current & 0x7d) << 1;
        final int right = -(current & ~0x7d | ~current & 0x7d);
        final int mixed = ((left | right) << 1) - (right ^ left);
        sequence = mixed % 128;
        this.phoneState = phoneState;
        if (mixed % 2 != 0) {
            return;
        }
        throw null;
    }
    
    public final boolean getBluetooth() {
        final int current = nextSequence;
        final int common = current & 0x51;
        // The masked terms add up to c + 81, and next below is that result plus 19.
        final int mixed = (((current | 0x51) & ~common) - ~-(-(common << 1)) - 1) % 128;
        sequence = mixed;
        final boolean bluetooth = this.bluetooth;
        final int shared = mixed & 0x13;
        final int next = ((mixed | 0x13) & ~shared) + (shared << 1);
        nextSequence = next % 128;
        if (next % 2 == 0) {
            return bluetooth;
        }
        ((PermissionStatus) null).superHashCode();
        throw null;
    }
    
    private void setBluetooth(final boolean bluetooth) {
        final int current = nextSequence;
        // sum is c + 112; sequence then ends as c + 75, which replaces this first result.
        final int sum = (current ^ 0x70) + ((current & 0x70) << 1);
        sequence = (((sum | 0xffffffff) << 1) - ~sum) % 128;
        this.bluetooth = bluetooth;
        sequence = (current + 75) % 128;
    }
    
    public final boolean isCoarseLocation() {
        final int current = nextSequence;
        final int low = current & 0xd;
        final int high = current ^ 0xd | low;
        // low ^ high plus twice low & high is low + high, which equals c + 13.
        final int mixed = ((low ^ high) + ((high & low) << 1)) % 128;
        sequence = mixed;
        final boolean coarseLocation = this.coarseLocation;
        final int doubled = ((mixed | 0x40) << 1) - (mixed ^ 0x40);
        // ~x + 2x is x - 1, so next is mixed + 63.
        final int next = ~doubled + ((doubled & ~0) << 1);
        nextSequence = next % 128;
        if (next % 2 == 0) {
            return coarseLocation;
        }
        ((PermissionStatus) null).superHashCode();
        throw null;
    }
    
    private void setCoarseLocation(final boolean coarseLocation) {
        final int current = nextSequence;
        // Reduces to c + 1; it is replaced below by c + 125, the value that decides the parity
        // check.
        sequence = ((current ^ 2) + ((current & 2) << 1) - 0 - 1) % 128;
        this.coarseLocation = coarseLocation;
        final int mixed = ((current ^ 0x7d | current & 0x7d) << 1) - (current & ~0x7d | ~current & 0x7d);
        sequence = mixed % 128;
        if (mixed % 2 != 0) {
            return;
        }
        final int trap = 48 / 0;
    }
    
    public final boolean getFineLocation() {
        final int current = sequence;
        // Gives c + 79 for a moment; the later assignment replaces it with c + 97.
        nextSequence = (current + 80 + 0 - 1) % 128;
        final boolean fineLocation = this.fineLocation;
        final int common = current & 0x61;
        final int left = (current ^ 0x61 | common) << 1;
        final int right = -((current | 0x61) & ~common);
        final int mixed = (left & right) + (right | left);
        nextSequence = mixed % 128;
        if (mixed % 2 == 0) {
            return fineLocation;
        }
        final int trap = 49 / 0;
        return fineLocation;
    }
    
    private void setFineLocation(final boolean fineLocation) {
        final int current = sequence;
        final int common = current & 0x47;
        final int diff = (current | 0x47) & ~common;
        final int carry = -(-(common << 1));
        // diff plus carry is c ^ 0x47 plus twice c & 0x47, that is c + 71.
        final int mixed = ((diff | carry) << 1) - (diff ^ carry);
        nextSequence = mixed % 128;
        this.fineLocation = fineLocation;
        if (mixed % 2 == 0) {
            return;
        }
        final int trap = 45 / 0;
    }
    
    public final boolean isWifiState() {
        final int current = nextSequence;
        // Equals c + 117, so an even c gives an odd sum and the flag is returned.
        final int mixed = (current & 0x75) + (current | 0x75);
        sequence = mixed % 128;
        if (mixed % 2 != 0) {
            final boolean wifiState = this.wifiState;
            // Moves sequence to c + 27.
            sequence = ((current ^ 0x1b) + ((current & 0x1b) << 1)) % 128;
            return wifiState;
        }
        throw null;
    }
    
    private void setWifiState(final boolean wifiState) {
        final int current = nextSequence;
        final int low = current & 0x37;
        final int high = -(-(current ^ 0x37 | low));
        // Reduces to c + 55; nextSequence then becomes that value plus 65.
        final int mixed = ((low ^ high) + ((high & low) << 1)) % 128;
        sequence = mixed;
        this.wifiState = wifiState;
        final int diff = mixed & ~0x41 | ~mixed & 0x41;
        final int carry = -(-((mixed & 0x41) << 1));
        nextSequence = ((diff & carry) + (diff | carry)) % 128;
    }
    
    /**
     * Queries in a fixed order, and each setter call moves the counters that the next branch
     * reads, so reordering the checks changes every value that follows. checkSelfPermission
     * returns 0, PERMISSION_GRANTED, when the permission is held.
     */
    private void checkPermissions(final Context context) {
        final int start = sequence;
        // Adds 55; from the seeds this is 56.
        nextSequence = ((start ^ 0x37) + ((start & 0x37) << 1)) % 128;
        final boolean phoneGranted;
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0x0) {
            final int current = sequence;
            final int common = current & 0x5f;
            final int diff = ~common & (current | 0x5f);
            final int carry = common << 1;
            nextSequence = (((diff | carry) << 1) - (carry ^ diff)) % 128;
            final int low = current & 0xd;
            final int high = current ^ 0xd | low;
            // The granted path ends with nextSequence = sequence + 13, which is 14 from a fresh
            // start.
            nextSequence = ((low ^ high) + ((high & low) << 1)) % 128;
            phoneGranted = true;
        }
        else {
            final int current = sequence;
            final int doubled = ((current | 0x42) << 1) - (current ^ 0x42);
            // doubled is c + 66, and adding -1 gives c + 65, which is 66 from a fresh start.
            nextSequence = ((doubled & ~0) + (doubled | 0xffffffff)) % 128;
            phoneGranted = false;
        }
        // From nextSequence 14 the setter sets sequence to 11, and from 66 it sets it to 63; both
        // sums are odd, so the setter returns normally.
        this.setPhoneState(phoneGranted);
        // BLUETOOTH_CONNECT only exists from Android 12 (API 31, VERSION_CODES.S); older releases
        // use the install-time BLUETOOTH permission.
        final boolean legacyBluetooth = Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
        final int counterLow;
        final int counterHigh;
        if (legacyBluetooth) {
            final boolean bluetoothGranted;
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == 0x0) {
                final int counter = nextSequence;
                final int left = (counter ^ 0x45 | counter & 0x45) << 1;
                final int right = -(counter & ~0x45 | ~counter & 0x45);
                // Adds 69 to the counter, and the next line adds 61 more.
                final int mixed = ((left & right) + (right | left)) % 128;
                sequence = mixed;
                nextSequence = ((mixed ^ 0x3d) + ((mixed & 0x3d) << 1)) % 128;
                bluetoothGranted = true;
            }
            else {
                final int counter = nextSequence;
                sequence = (((counter | 0x17) << 1) - (counter ^ 0x17)) % 128;
                bluetoothGranted = false;
            }
            this.setBluetooth(bluetoothGranted);
            final int current = nextSequence;
            // counterLow + counterHigh, added below, equals current + 51.
            counterLow = current & 0x33;
            counterHigh = current ^ 0x33 | counterLow;
        }
        else {
            final int current = sequence;
            final int low = current & 0x3f;
            final int high = -(-(current | 0x3f));
            // Sets nextSequence to sequence + 63: 74 after a granted phone check, 126 after a
            // denied one, from a fresh start.
            nextSequence = ((low ^ high) + ((high & low) << 1)) % 128;
            final boolean bluetoothGranted;
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0x0) {
                final int counter = nextSequence;
                final int sum = (counter & 0x31) + (counter | 0x31);
                sequence = sum % 128;
                // The flag is the parity of counter + 49, so a grant is recorded as true only when
                // the counter is even; 74 gives 123, which is odd, so the result is true.
                bluetoothGranted = sum % 2 != 0;
                final int shared = counter & 0x1f;
                final int merged = -(-(counter ^ 0x1f | shared));
                // shared plus merged is counter + 31.
                sequence = (((shared | merged) << 1) - (merged ^ shared)) % 128;
            }
            else {
                final int counter = nextSequence;
                final int shared = counter & 0x67;
                final int merged = counter ^ 0x67 | shared;
                // Adds 103 to the counter.
                sequence = ((shared ^ merged) + ((merged & shared) << 1)) % 128;
                bluetoothGranted = false;
            }
            this.setBluetooth(bluetoothGranted);
            // counterHigh is -1, so the sum below is nextSequence + 21.
            final int shifted = nextSequence + 22;
            counterLow = shifted & ~0;
            counterHigh = shifted | 0xffffffff;
        }
        sequence = (counterLow + counterHigh) % 128;
        final boolean coarseGranted;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0x0) {
            final int current = nextSequence;
            final int shared = current & 0x6f;
            final int left = (current ^ 0x6f | shared) << 1;
            final int right = -((current | 0x6f) & ~shared);
            // Adds 111; the doubled and negated pair then adds 55 more for nextSequence.
            final int mixed = ((left & right) + (right | left)) % 128;
            sequence = mixed;
            final int doubled = (mixed ^ 0x37 | mixed & 0x37) << 1;
            final int negated = -(0x37 & ~mixed | mixed & ~0x37);
            nextSequence = ((doubled & negated) + (doubled | negated)) % 128;
            coarseGranted = true;
        }
        else {
            final int current = sequence;
            final int shared = current & 0x13;
            // Subtracting ~-y and then 1 adds y, so the result is c + 19.
            nextSequence = (shared - ~-(-(current ^ 0x13 | shared)) - 1) % 128;
            coarseGranted = false;
        }
        this.setCoarseLocation(coarseGranted);
        final boolean fineGranted;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0x0) {
            final int current = nextSequence;
            // Gives c + 73, and the next assignment replaces it with c + 77.
            sequence = (((current ^ 0x49 | current & 0x49) << 1) - ~-(current & ~0x49 | ~current & 0x49) - 1) % 128;
            final int diff = current ^ 0x4d;
            final int carry = (current & 0x4d) << 1;
            sequence = ((diff & carry) + (carry | diff)) % 128;
            fineGranted = true;
        }
        else {
            final int current = sequence;
            final int sum = (current ^ 0x50) + ((current & 0x50) << 1);
            // ~sum + 2 * sum is sum - 1, so nextSequence is c + 79.
            nextSequence = (~sum + ((sum & ~0) << 1)) % 128;
            fineGranted = false;
        }
        this.setFineLocation(fineGranted);
        final boolean wifiGranted;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == 0x0) {
            final int current = nextSequence;
            final int left = (current ^ 0x59 | current & 0x59) << 1;
            final int right = -(current & ~0x59 | ~current & 0x59);
            // left + right is c + 89, so the recorded grant is true only when current is even.
            final int mixed = (left & right) + (left | right);
            sequence = mixed % 128;
            wifiGranted = mixed % 2 != 0;
            final int shared = current & 1;
            final int merged = -(-(current ^ 1 | shared));
            // Ends at current + 1.
            sequence = ((shared ^ merged) + ((merged & shared) << 1)) % 128;
        }
        else {
            final int shifted = nextSequence + 70;
            // shifted - 1 leaves sequence at nextSequence + 69.
            sequence = (~shifted + ((shifted & ~0) << 1)) % 128;
            wifiGranted = false;
        }
        this.setWifiState(wifiGranted);
        final int end = nextSequence;
        final int shared = end & 0x15;
        final int merged = -(-(end | 0x15));
        // Gives nextSequence + 21, and its parity decides the final branch.
        final int mixed = ((shared | merged) << 1) - (merged ^ shared);
        sequence = mixed % 128;
        if (mixed % 2 == 0) {
            final int trap = 51 / 0;
        }
    }
    
    /**
     * Calls Object.hashCode directly; the class does not override hashCode, so this is the
     * identity hash of the instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
