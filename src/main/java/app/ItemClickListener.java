/*
 * Click handler that passes the view holder, the carousel item and the clicked view to
 * RichContentCarouselItemViewHolder.onItemClick; holder and item are fixed at construction. The
 * catch blocks only rethrow, so failures from the holder propagate to the click dispatcher.
 */
package app;

import android.view.View;

import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem;

public final class ItemClickListener implements View.OnClickListener {
  public final RichContentCarouselItemViewHolder options;
  public final RichContentCarouselItem item;

  private static int sIndex = 1;
  private static int sCounter = 0;

  public ItemClickListener(RichContentCarouselItemViewHolder options, RichContentCarouselItem item) {
    this.options = options;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    int index;
    try {
      index = sIndex;
    } catch (Exception e) {
      throw e;
    }

    try {
      index += 111;
      sCounter = index % 128;
      if (index % 2 == 0) {
      }
    } catch (Exception e) {
      throw e;
    }

    try {
      RichContentCarouselItemViewHolder.onItemClick(this.options, this.item, view);
      // sIndex is only read in this class, so index is 1 + 69 = 70 and sCounter becomes 70.
      index = sIndex + 69;
      sCounter = index % 128;
      if (index % 2 != 0) {
        // Throws a NullPointerException on an odd counter.
        ((Object) null).hashCode();
      }
    } catch (Exception e) {
      throw e;
    }

  }
}
