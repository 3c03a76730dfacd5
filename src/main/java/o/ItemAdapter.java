/*
 * An adapter that shows a list of carousel items, each inside its own FrameLayout holder. When a
 * holder is bound, the item creates a fresh view, which is added to the holder's container. When
 * the holder is recycled, that view is removed again. View types come from each item's view type
 * ordinal, and setItems replaces the stored list only when the new one differs.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclingView.ViewAdapter {
    private final List<BaseCarouselView<?, ?>> items;
    private final PagerInfo pageSource;
    private final AccessibilityPolicy policy;

    @Override
    public void onBindViewHolder(RecyclingView.Holder viewHolder, int i) {
        bindItem((ItemHolder) viewHolder, i);
    }

    @Override
    public RecyclingView.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onViewRecycled(RecyclingView.Holder holder) {
        ItemHolder itemHolder = (ItemHolder) holder;
        recycle(itemHolder);
    }

    public ItemAdapter(PagerInfo pageSource, AccessibilityPolicy policy) {
        this.items = new ArrayList();
        this.pageSource = pageSource;
        this.policy = policy;
    }

    /**
     * The viewType argument is ignored, so every type gets the same empty FrameLayout holder.
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent.getContext());
    }

    public void bindItem(ItemHolder holder, int position) {
        BaseCarouselView<?, ?> item = getItem(position);
        // The container id comes from the page source for this position and is set before the item
        // view is added.
        ItemHolder.getContainer(holder).setId(this.pageSource.getItemViewId(position));
        holder.bind(item, this.policy);
    }

    public void recycle(ItemHolder holder) {
        // The base recycling runs first, then the item view is detached from the container.
        super.onViewRecycled(holder);
        holder.clear();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ordinal of the item's type enum.
        return this.items.get(position).getViewType().ordinal();
    }

    public BaseCarouselView<?, ?> getItem(int position) {
        return this.items.get(position);
    }

    public void setItems(List<BaseCarouselView<?, ?>> items) {
        // An equal list skips both the copy and notifyDataSetChanged, so views are not rebound for
        // nothing. A different list is copied into the adapter's own list, so later changes to the
        // caller's list are not seen.
        if (!this.items.equals(items)) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public static class ItemHolder extends RecyclingView.Holder {
        private final ViewGroup container;

        static ViewGroup getContainer(ItemHolder holder) {
            return holder.container;
        }

        public ItemHolder(Context context) {
            this(new FrameLayout(context));
        }

        private ItemHolder(ViewGroup container) {
            super(container);
            this.container = container;
        }

        public void bind(BaseCarouselView<?, ?> item, AccessibilityPolicy policy) {
            // Passing -1, -1 adds the item view with match-parent width and height inside the
            // container.
            this.container.addView(item.createView(this.itemView.getContext(), policy), -1, -1);
            // Insets are requested only once the holder view is attached, when there is a window
            // to provide them.
            ViewStyler.whenAttached(this.itemView, () -> InsetsHelper.requestInsets(this.itemView));
        }

        public void clear() {
            // This removes the view added by bind, so the next bind starts from an empty
            // container.
            this.container.removeAllViews();
        }
    }
}
