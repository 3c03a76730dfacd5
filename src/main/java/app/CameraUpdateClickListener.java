package app;

import android.view.View;

import o.ScanAndPayCardViewHolder;

/**
 * Forwards each click to ScanAndPayCardViewHolder.handleClick, passing the ScanAndPayCardViewHolder given at construction
 * and the clicked view.
 */
public final class CameraUpdateClickListener implements View.OnClickListener {
    public final ScanAndPayCardViewHolder cameraUpdate;
    private static int sIndex = 1;
    private static int sSeed = 0;

    public CameraUpdateClickListener(ScanAndPayCardViewHolder from) {
        this.cameraUpdate = from;
    }

    @Override
    public final void onClick(View view) {
        // Counter updates around the call; their results are never read
        int i = sSeed + 99;
        sIndex = i % 128;
        int i1 = i % 2;
        ScanAndPayCardViewHolder.handleClick(cameraUpdate, view);
        int i2 = sSeed + 21;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
    }
}
