/*
 * Wraps a card view and three children it looks up by id, so callers can reach them as fields.
 * inflate creates the layout and passes it to bind, which checks every child and builds the
 * holder. getRoot hands back the card itself, not the child held in rootView.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ItemViewHolder implements ViewBinding {
	private final CardLayout card;
	public final View rootView;
	public final TextView primaryText;
	public final TextView secondaryText;

	@Override
	public View getRoot() {
		return getCard();
	}

	public CardLayout getCard() {
		return this.card;
	}

	public static ItemViewHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Inflates without attaching so the parent still supplies layout params, then adds the
		// view by hand only when attachToParent is true; viewGroup must then be non-null.
		View inflate = layoutInflater.inflate(ResourceIds.Layout2.itemView, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	// Looks up the required children; reports the first id that is missing.
	public static ItemViewHolder bind(View view) {
		int id = ResourceIds.IdRes.rootView;
		View rootView = ViewBindings.findChildViewById(view, id);
		if (rootView != null) {
			id = ResourceIds.IdRes.primaryText;
			TextView primaryText = (TextView) ViewBindings.findChildViewById(view, id);
			if (primaryText != null) {
				id = ResourceIds.IdRes.secondaryText;
				TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
				if (secondaryText != null) {
					// The passed view itself must be a CardLayout, otherwise this cast throws.
					return new ItemViewHolder((CardLayout) view, rootView, primaryText, secondaryText);
				}
			}
		}
		// Reached when any lookup returns null; id then holds that lookup's id because each step
		// sets it before searching.
		String resourceName = view.getResources().getResourceName(id);
		StringBuilder stringBuilder = new StringBuilder("Missing required view with ID: ");
		stringBuilder.append(resourceName);
		throw new NullPointerException(stringBuilder.toString());
	}

	private ItemViewHolder(CardLayout card, View view, TextView textView, TextView textView2) {
		this.card = card;
		this.rootView = view;
		this.primaryText = textView;
		this.secondaryText = textView2;
	}
}
