package app;

import android.view.View;

/**
 * Sets a view's tooltip text through the nested Impl, which calls the platform View.setTooltipText
 * directly.
 */
public class TooltipSupport {
   public static void setTooltipText(View view, CharSequence text) {
      Impl.setTooltipText(view, text);
   }

   static class Impl {
      static void setTooltipText(View view, CharSequence text) {
         view.setTooltipText(text);
      }
   }
}
