/*
 * Reads an indicator's styling from XML attributes and the theme once, in the constructor, and
 * stores it in public fields that subclasses and callers read. The values read are the width, a
 * corner radius capped at half the width, track and cap flags, a list of indicator colors, and a
 * track color. The color list is read before the track color because the track color falls back to
 * the first indicator color. Subclasses supply prepare().
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

public abstract class BaseIndicator {
    public int trackColor;
    public int[] colors = new int[0];

    public int width;

    public int radius;
    public int showTrack;
    public int showCap;

    protected BaseIndicator(
            Context context,
            AttributeSet attrs,
            int attributesRes,
            int defaultStyleRes) {
        // Fallback width, used only when the width attribute is absent.
        int defaultWidth =
                context.getResources().getDimensionPixelSize(ResourceIds.Dimen.defaultIndicatorWidth);

        TypedArray attributes =
                ThemeEnforcement.obtainStyledAttributes(context, attrs, ResourceIds.Styleable.indicator, attributesRes, defaultStyleRes);
        this.width =
                MaterialResources.getDimensionPixelSize(
                        context,
                        attributes,
                        ResourceIds.Styleable.indicatorWidth,
                        defaultWidth);
        // The radius is capped at half the width using integer division: with width 9, a requested
        // radius of 8 becomes 4.
        this.radius =
                Math.min(
                        MaterialResources.getDimensionPixelSize(
                                context,
                                attributes,
                                ResourceIds.Styleable.indicatorRadius,
                                0),
                        width / 2);

        // Kept as a raw int; isShowTrack() treats any nonzero value as true.
        this.showTrack =
                attributes.getInt(
                        ResourceIds.Styleable.showTrack,
                        0);
        this.showCap =
                attributes.getInt(
                        ResourceIds.Styleable.showCap, 0);

        // Must run before readColor, which reads colors[0] when no track color attribute is set.
        readColors(context, attributes);
        readColor(context, attributes);

        // Both readers have finished with the TypedArray, so it is recycled here and must not be
        // touched afterwards.
        attributes.recycle();
    }

    abstract void prepare();

    /**
     * Has three outcomes: no attribute gives one theme color, a literal color gives a one-element
     * array, and a reference gives the referenced int array.
     */
    private void readColors(Context context, TypedArray attributes) {
        if (!attributes.hasValue(ResourceIds.Styleable.indicatorColor)) {
            // Use default single-color Array if indicatorColor is not specified.
            this.colors =
                    new int[] {
                            MaterialColors.getColor(
                                    context,
                                    ResourceIds.Attr.defaultIndicatorColor,
                                    -1)
                    };

            return;
        }

        // A literal color value is not a TYPE_REFERENCE, so only reference values are resolved as
        // an array resource.
        if (attributes.peekValue(ResourceIds.Styleable.indicatorColor).type
                != TypedValue.TYPE_REFERENCE) {
            // If indicatorColor isn't a reference, we should only use the color specified.
            this.colors = new int[] {attributes.getColor(ResourceIds.Styleable.indicatorColor, -1)};
            return;
        }

        this.colors =
                context
                        .getResources()
                        .getIntArray(attributes.getResourceId(ResourceIds.Styleable.indicatorColor, -1));

        // An empty array is rejected here because readColor would otherwise index colors[0] out of
        // bounds.
        if (this.colors.length == 0) {
            throw new IllegalArgumentException(
                    "indicatorColors cannot be empty when indicatorColor is not used.");
        }
    }

    private void readColor(Context context, TypedArray attributes) {
        if (attributes.hasValue(ResourceIds.Styleable.trackColor)) {
            this.trackColor = attributes.getColor(ResourceIds.Styleable.trackColor, -1);
            return;
        }

        // Without an explicit track color, use the first indicator color with the theme's disabled alpha.
        this.trackColor = this.colors[0];

        TypedArray disabledAttributes =
                context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});

        // Falls back to 0.2 when the theme has no disabledAlpha; 0.2 * 255 then gives an alpha of
        // 51.
        float trackAlpha = disabledAttributes.getFloat(0, 0.2f);
        disabledAttributes.recycle();

        // The int cast truncates the alpha, so a disabledAlpha of 0.5 gives (int) 127.5 = 127.
        this.trackColor = MaterialColors.compositeARGBWithAlpha(this.trackColor, (int) (trackAlpha * 255));
    }

    public boolean isShowTrack() {
        return this.showTrack != 0;
    }

    public boolean isShowCap() {
        return this.showCap != 0;
    }
}
