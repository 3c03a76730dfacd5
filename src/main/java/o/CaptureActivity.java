package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public class CaptureActivity extends Activity {
    private CapturePresenter presenter;
    private ScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before the presenter, because the presenter takes it in its
        // constructor.
        scannerView = createView();
        presenter = new CapturePresenter(this, scannerView);
        presenter.initFromIntent(getIntent(), savedInstanceState);
        // The intent and saved state are applied before start().
        presenter.start();
    }

    /**
     * Can be overridden to use another layout. The view found must be a ScannerView, or the cast
     * fails.
     */
    protected ScannerView createView() {
        setContentView(R.layout.capture);
        return (ScannerView) findViewById(R.id.scanner_view);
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
        // The scanner view handles key events first. Default handling runs only when it returns
        // false.
        return scannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
