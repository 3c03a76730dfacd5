/*
 * Hosts a ZXing barcode scanning screen. onCreate builds the scanner view, hands it to a
 * CaptureManager set up from the launching intent and saved state, and starts decoding. Every
 * later lifecycle, state-saving and permission callback is forwarded to that manager.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CaptureActivity extends Activity {
    private CaptureManager presenter;
    private DecoratedBarcodeView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = createView();
        // presenter and scannerView are assigned only here, so every other callback relies on
        // onCreate having run first.
        presenter = new CaptureManager(this, scannerView);
        presenter.initializeFromIntent(getIntent(), savedInstanceState);
        // The intent and saved state are applied before decode().
        presenter.decode();
    }

    /**
     * Can be overridden to use another layout. The view found must be a DecoratedBarcodeView, or the cast
     * fails.
     */
    protected DecoratedBarcodeView createView() {
        setContentView(com.google.zxing.client.android.R.layout.zxing_capture);
        return (DecoratedBarcodeView) findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go to the scanner view first, and the activity's default handling runs only
        // when the view does not consume them.
        return scannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
