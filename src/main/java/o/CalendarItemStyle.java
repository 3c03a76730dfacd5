/*
 * Reads a calendar item style resource once into insets, ripple, text and stroke colors, a stroke
 * width and a shape model, and then paints any number of TextViews with it. create obtains the
 * styled attributes, builds the instance and recycles the array. apply sets the text color and a
 * background made of a ripple over a stroked, filled shape, wrapped in an InsetDrawable. getTop
 * and getBottom expose only the vertical insets.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Style of a calendar item, applied to a TextView as text color and inset ripple background.
 */
public final class CalendarItemStyle {

  /**
   * Margins read from the style and used as InsetDrawable insets around the ripple background.
   */
  private final Rect insets;

  private final ColorStateList defaultRippleColor;
  private final ColorStateList textColor;
  private final ColorStateList strokeColor;
  private final int strokeWidth;
  private final ShapeAppearanceModel shapeAppearanceModel;

  private CalendarItemStyle(
      ColorStateList defaultRippleColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ShapeAppearanceModel shapeAppearanceModel,
      Rect insets) {
    // A negative margin throws IllegalArgumentException here, so every stored inset is zero or
    // more.
    Preconditions.checkArgumentNonnegative(insets.left);
    Preconditions.checkArgumentNonnegative(insets.top);
    Preconditions.checkArgumentNonnegative(insets.right);
    Preconditions.checkArgumentNonnegative(insets.bottom);
    this.insets = insets;
    this.textColor = textColor;
    this.defaultRippleColor = defaultRippleColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * A styleResId of 0 is rejected up front. Any margin or stroke width missing from the style
   * defaults to 0.
   */
  static CalendarItemStyle create(Context context, int styleResId) {
    Preconditions.checkArgument(
        styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    // The TypedArray is read completely and then recycled before the constructor call below. It
    // must not be touched after recycle.
    TypedArray styles = context.obtainStyledAttributes(styleResId, ResourceIds.AndroidxResourceIds.CalendarItem);
    int marginStart =
        styles.getDimensionPixelOffset(ResourceIds.AndroidxResourceIds.CalendarItem_marginStart, 0);
    int marginTop = styles.getDimensionPixelOffset(ResourceIds.AndroidxResourceIds.CalendarItem_marginTop, 0);
    int marginEnd =
        styles.getDimensionPixelOffset(ResourceIds.AndroidxResourceIds.CalendarItem_marginEnd, 0);
    int marginBottom =
        styles.getDimensionPixelOffset(ResourceIds.AndroidxResourceIds.CalendarItem_marginBottom, 0);
    // Start and end margins are stored as left and right, so the insets do not flip for
    // right-to-left layouts.
    Rect insets = new Rect(marginStart, marginTop, marginEnd, marginBottom);
    ColorStateList defaultRippleColor =
        MaterialResources.getColorStateList(
            context,
            styles,
            ResourceIds.AndroidxResourceIds.CalendarItem_rippleColor);
    ColorStateList textColor =
        MaterialResources.getColorStateList(
            context,
            styles,
            ResourceIds.AndroidxResourceIds.CalendarItem_textColor);
    ColorStateList strokeColor =
        MaterialResources.getColorStateList(
            context,
            styles,
            ResourceIds.AndroidxResourceIds.CalendarItem_strokeColor);
    int strokeWidth =
        styles.getDimensionPixelSize(
            ResourceIds.AndroidxResourceIds.CalendarItem_strokeWidth, 0);
    // Shape style and overlay ids default to 0 when the style omits them.
    ShapeAppearanceModel shapeAppearanceModel =
        ShapeAppearanceModel.builder(
                context,
                styles.getResourceId(
                    ResourceIds.AndroidxResourceIds.CalendarItem_shapeStyle, 0),
                styles.getResourceId(ResourceIds.AndroidxResourceIds.CalendarItem_shapeOverlay, 0))
                .build();
    styles.recycle();

    return new CalendarItemStyle(
        defaultRippleColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
  }

  /** Applies this style to the provided TextView. */
  void apply(TextView textView) {
    // Passing null makes the other overload fall back to the style's own ripple color.
    apply(textView, /* rippleColor= */ null);
  }

  /** Applies this style to the provided TextView with the provided ripple color. */
  void apply(TextView textView, ColorStateList rippleColor) {
    // The mask shares the shape model but gets no fill here. It only bounds the area where the
    // ripple draws.
    MaterialShapeDrawable background = new MaterialShapeDrawable();
    MaterialShapeDrawable mask = new MaterialShapeDrawable();
    background.setShapeAppearanceModel(shapeAppearanceModel);
    mask.setShapeAppearanceModel(shapeAppearanceModel);
    // The ripple color fills the background shape. An explicit color overrides the style's ripple
    // color only for this call.
    background.setFillColor(rippleColor == null ? defaultRippleColor : rippleColor);
    background.setStroke(strokeWidth, strokeColor);
    textView.setTextColor(textColor);
    // The ripple uses the text color at alpha 30 out of 255. A null textColor would throw
    // NullPointerException here.
    RippleDrawable rippleDrawable =
        new RippleDrawable(textColor.withAlpha(30), background, mask);
    // Each call builds new drawables, so views styled from the same instance share no drawable
    // state.
    ViewCompat.setBackground(
        textView,
        new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom));
  }

  public int getTop() {
    return insets.top;
  }

  public int getBottom() {
    return insets.bottom;
  }

}
