/*
 * A click callback that sets up the overlay for the target given at construction by passing it to
 * OverlaySetup.setupOverlay.
 */
package o;

public final class SetupOverlayClickCallback implements ClickCallbacks.OnClickCallback {
    private static int sPrimaryOffset;
    private static int sSecondaryIndex = 1;
    public final OverlayTarget target;

    public SetupOverlayClickCallback(OverlayTarget target) {
        try {
            this.target = target;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Both branches make the same setupOverlay call with this callback's target.
     */
    @Override
    public final void onClick() {
        int i = sPrimaryOffset + 29;
        sSecondaryIndex = i % 128;
        if (i % 2 == 0) {
            OverlaySetup.setupOverlay(this.target);
            ((Object) null).hashCode();
        } else {
            OverlaySetup.setupOverlay(this.target);
        }
        int i2 = sSecondaryIndex + 53;
        sPrimaryOffset = i2 % 128;
        int i3 = i2 % 2;
    }
}
