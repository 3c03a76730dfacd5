/*
 * Static Android drawable helpers that share no state: applying or clearing tints, building a
 * state-based tint filter, reading the root tag's attributes from an XML resource, stacking two
 * drawables with the second sized to fit and centered, adding the checked state to a state set,
 * and setting an Outline from a Path on each API level. tintDrawable reaches the private applyTint
 * with pre-tint mutation turned off.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableUtils {

    /**
     * A color of 0 counts as no tint and clears the tint list instead of tinting with transparent.
     */
    public static void tint(Drawable drawable, int backgroundTint) {
        final boolean hasBackgroundTint = backgroundTint != 0;
        if (hasBackgroundTint) {
            DrawableCompat.setTint(drawable, backgroundTint);
        } else {
            DrawableCompat.setTintList(drawable, null);
        }
    }

    public static PorterDuffColorFilter createTintFilter(
            Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint == null || tintMode == null) {
            return null;
        }

        // The color is picked for the drawable's current state, falling back to transparent when
        // the list has no match.
        final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }

    public static AttributeSet loadAttributes(Context context, int resId, CharSequence tagName) {
        try {
            XmlResourceParser parser = context.getResources().getXml(resId);

            int type;
            // Advances past non-element events until the root start tag or the end of the
            // document.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
                ;

            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }

            if (!TextUtils.equals(parser.getName(), tagName)) {
                throw new XmlPullParserException("Must have a <" + tagName + "> start tag");
            }

            return Xml.asAttributeSet(parser);
        } catch (XmlPullParserException | IOException e) {
            // Parse and I/O failures both become Resources.NotFoundException carrying the original
            // as cause, e.g. resId 0x7f080001 yields a message ending in #0x7f080001.
            Resources.NotFoundException notFoundException =
                    new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(resId));
            notFoundException.initCause(e);
            throw notFoundException;
        }
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        return applyTint(drawable, tint, tintMode, false);
    }

    /**
     * Null yields null. With a tint the drawable is wrapped and mutated so the tint does not reach
     * other users of its shared state, then the tint list and optional mode are set; without a
     * tint it is only mutated when shouldMutateBeforeTint is true.
     */
    private static Drawable applyTint(
            Drawable drawable,
            ColorStateList tint,
            PorterDuff.Mode tintMode,
            boolean shouldMutateBeforeTint) {
        if (drawable == null) {
            return null;
        }

        final boolean hasTint = tint != null;
        if (hasTint) {
            // Drawable should be tintable in this case:
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, tint);

            final boolean hasTintMode = tintMode != null;
            if (hasTintMode) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        } else if (shouldMutateBeforeTint) {
            drawable.mutate();
        }

        return drawable;
    }

    /**
     * Either null input returns the other. LayerDrawable paints layers in array order, so
     * bottomDrawable at index 1 is drawn over topDrawable.
     */
    public static Drawable overlay(Drawable topDrawable, Drawable bottomDrawable) {
        if (topDrawable == null) {
            return bottomDrawable;
        }

        if (bottomDrawable == null) {
            return topDrawable;
        }

        Drawable[] layers = new Drawable[2];
        layers[0] = topDrawable;
        layers[1] = bottomDrawable;

        LayerDrawable layerDrawable = new LayerDrawable(layers);

        int width;
        int height;
        // -1 means no intrinsic size, so the second layer takes the first layer's size.
        if (bottomDrawable.getIntrinsicWidth() == -1 || bottomDrawable.getIntrinsicHeight() == -1) {
            width = topDrawable.getIntrinsicWidth();
            height = topDrawable.getIntrinsicHeight();
        } else if (bottomDrawable.getIntrinsicWidth() > topDrawable.getIntrinsicWidth()
                || bottomDrawable.getIntrinsicHeight() > topDrawable.getIntrinsicHeight()) {
            // Shrink the second layer to fit the first one, keeping its aspect ratio.
            final float aspectRatio =
                    (float) bottomDrawable.getIntrinsicWidth() / (float) bottomDrawable.getIntrinsicHeight();
            final float maxImageAspectRatio =
                    (float) topDrawable.getIntrinsicWidth() / (float) topDrawable.getIntrinsicHeight();
            // E.g. top 100x100, bottom 200x100: ratio 2.0 >= 1.0 gives 100x50; bottom 100x200:
            // ratio 0.5 gives 50x100.
            if (aspectRatio >= maxImageAspectRatio) {
                width = topDrawable.getIntrinsicWidth();
                height = (int) (width / aspectRatio);
            } else {
                height = topDrawable.getIntrinsicHeight();
                width = (int) (height * aspectRatio);
            }
        } else {
            // A second layer fitting within the first in both dimensions keeps its own size.
            width = bottomDrawable.getIntrinsicWidth();
            height = bottomDrawable.getIntrinsicHeight();
        }

        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);

        return layerDrawable;
    }

    /**
     * Returns the input if state_checked appears before any 0 slot; otherwise writes it into a
     * copy at the first 0, or appends it to a copy one longer, e.g. {a, 0} becomes {a, checked}
     * and {a} becomes {a, checked}.
     */
    public static int[] addCheckedState(int[] stateSet) {
        for (int i = 0; i < stateSet.length; i++) {
            if (android.R.attr.state_checked == stateSet[i]) {
                return stateSet;
            }
            if (stateSet[i] == 0) {
                int[] newStateSet = stateSet.clone();
                newStateSet[i] = android.R.attr.state_checked;
                return newStateSet;
            }
        }

        int[] newStateSet = Arrays.copyOf(stateSet, stateSet.length + 1);
        newStateSet[stateSet.length] = android.R.attr.state_checked;
        return newStateSet;
    }

    /**
     * API 30 and up accept any path; API 29 tries setConvexPath and ignores a rejection; older
     * versions set the path only when it reports convex, otherwise the outline keeps its earlier
     * shape.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException e) {
                // The path was rejected; the outline is left unchanged.
            }
        } else {
            if (path.isConvex()) {
                outline.setConvexPath(path);
            }
        }
    }
}
