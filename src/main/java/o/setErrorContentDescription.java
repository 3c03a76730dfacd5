/*
 * A Button subclass that passes each of its three constructor forms straight to Button, adding no
 * behavior of its own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class setErrorContentDescription extends Button {
   public setErrorContentDescription(Context context) {
      super(context);
   }

   public setErrorContentDescription(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public setErrorContentDescription(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
