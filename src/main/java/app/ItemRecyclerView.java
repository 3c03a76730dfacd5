/*
 * RecyclerView subclass whose constructors chain down to the three-argument one, which installs a
 * vertical linear layout manager. bind accepts data but does nothing with it.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

public class ItemRecyclerView extends BaseRecyclerView implements Bindable {
  public ItemRecyclerView(Context context) {
    // Null attributes and a zero default style attribute reach the superclass through the chain.
    this(context, (AttributeSet)null);
  }

  public ItemRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Vertical, not reversed.
    this.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));
  }

  @Override
  public void bind(BindData data) {
  }
}
