package o;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewScriptEvaluator implements ScriptEvaluator {
  /**
   * The WebView that runs the scripts.
   */
  private final WeakReference<WebView> viewRef;

  /**
   * @param view The WebView that runs the scripts
   */
  public WebViewScriptEvaluator(WebView view) {
    // A weak reference keeps this evaluator from holding the WebView in memory.
    viewRef = new WeakReference<WebView>(view);
  }

  /**
   * Runs the JavaScript in the WebView, if it is still alive.
   *
   * @param js The JavaScript snippet
   */
  @Override
  public void evaluate(String js) {
    WebView view = viewRef.get();

    if (view != null) {
      // No result callback, so the script's return value is dropped.
      view.evaluateJavascript(js, null);
    }
  }
}
