/*
 * Holds the views of the title_item layout. inflate builds the view tree, optionally attaches it
 * to the parent, and then calls bind, which looks up the child views and wraps them. The root
 * ConstraintLayout is stored as both rootView and container, and getRoot returns it through
 * getRootLayout.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TitleItemBinding implements ViewBinding {
  // Rolling counters updated by the methods below.
  private static int sequence = 1;

  private static int step;

  public final IconView icon;

  public final TextView subtitle;

  public final TextView title;

  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind passes the root layout for both.
   */
  public final ConstraintLayout container;

  @Override
  public View getRoot() {
    int i = step;
    int j = i + 43;
    sequence = j % 128;
    ConstraintLayout layout;
    if (j % 2 == 0)
    {
      layout = getRootLayout();
      Object[] array = null;
      int k = array.length;
    }
    else
    {
      layout = getRootLayout();
    }
    int n = sequence;
    int i1 = n + 47;
    step = i1 % 128;
    if (i1 % 2 != 0)
    {
      Object[] array = null;
      int m = array.length;
    }
    return layout;
  }

  /**
   * Private, so instances are created only by bind, which inflate also ends with.
   */
  private TitleItemBinding(ConstraintLayout rootView, TextView title, IconView icon, TextView subtitle, ConstraintLayout container)
  {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.container = container;
  }

  public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    int layoutId = R.layout.title_item;
    // Inflating with attachToParent false returns the inflated view itself rather than the parent.
    // Attaching is then done separately with addView, so bind still receives the item's own root.
    View view = inflater.inflate(layoutId, parent, false);
    if (attachToParent)
    {
      int i = sequence + 17;
      step = i % 128;
      int j;
      if (i % 2 != 0)
      {
        j = 1;
      }
      else
      {
        j = 0;
      }
      parent.addView(view);
      if (j != 0)
      {
        int k = 38 / 0;
      }
      int m = sequence + 113;
      step = m % 128;
      m %= 2;
    }
    return bind(view);
  }

  /**
   * Looks up title, icon and subtitle in that order and needs all three; the root view must itself
   * be a ConstraintLayout.
   */
  public static TitleItemBinding bind(View view)
  {
    int i = sequence + 103;
    step = i % 128;
    int j;
    if (i % 2 != 0) {
      j = 1;
    } else {
      j = 0;
    }
    int id;
    TextView titleView;
    if (j == 0)
    {
      id = R.id.title;
      titleView = (TextView)ViewBindings.findChildViewById(view, id);
    }
    else
    {
      id = R.id.title;
      titleView = (TextView)ViewBindings.findChildViewById(view, id);
      int k = 57 / 0;
    }
    // Each lookup reuses id, so when one fails, id names the view that was missing, and the later
    // lookups are not tried.
    if (titleView != null)
    {
      id = R.id.icon;
      IconView iconView = (IconView)ViewBindings.findChildViewById(view, id);
      if (iconView != null)
      {
        j = 1;
      }
      else
      {
        j = 0;
      }
      if (j != 0)
      {
        int k = step + 95;
        sequence = k % 128;
        j = k % 2;
        id = R.id.subtitle;
        TextView subtitleView = (TextView)ViewBindings.findChildViewById(view, id);
        if (subtitleView != null)
        {
          // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
          // with the missing-view exception below.
          ConstraintLayout rootLayout = (ConstraintLayout)view;
          return new TitleItemBinding(rootLayout, titleView, iconView, subtitleView, rootLayout);
        }
      }
    }
    // Example: if title is found but icon is not, id still holds R.id.icon, so the message names
    // the icon resource.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Returns the root that bind passed in, which is the same object getRoot gives back.
   */
  public ConstraintLayout getRootLayout()
  {
    int i = sequence + 55;
    step = i % 128;
    if (i % 2 != 0)
    {
      ConstraintLayout layout = rootView;
      Object[] array = null;
      int j = array.length;
      return layout;
    }
    return rootView;
  }
}
