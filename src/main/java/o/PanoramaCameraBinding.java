/*
 * View binding for the panorama-camera layout, whose root is a CollapsibleView. inflate() inflates
 * the layout and hands the root to bind(), which finds a TextView and a Button by ID and keeps
 * them in public fields. A missing child makes bind() throw a NullPointerException naming the
 * resource.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class PanoramaCameraBinding implements ViewBinding {
  private final CollapsibleView collapsible;

  public final TextView textView;


  public final Button button;

  @Override
  public View getRoot() {
    // Returns the CollapsibleView root typed as View, as the ViewBinding interface requires.
    return getCollapsible();
  }

  private PanoramaCameraBinding(CollapsibleView collapsible, TextView textView, Button button) {
    this.collapsible = collapsible;
    this.textView = textView;
    this.button = button;
  }

  public CollapsibleView getCollapsible() {
    return collapsible;
  }

  public static PanoramaCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(ResourceIds.Layout2.panorama_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PanoramaCameraBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The text view is looked up before the button, so if both are absent only the text view's ID
    // is reported.
    missingId: {
      id = ResourceIds.IdRes.panorama_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.snapshot;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a CollapsibleView throws ClassCastException here.
      return new PanoramaCameraBinding((CollapsibleView) rootView, textView,
          button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
