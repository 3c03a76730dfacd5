/*
 * Builds and maintains a view's layered, shape-based background: a tinted fill shape, a stroked
 * overlay shape and a ripple whose mask is a third shape, with fill and overlay inset by the
 * configured insets. loadFromAttributes reads the styled attributes and either builds this
 * background or hands tinting to the view itself. The setters store one value and then push it
 * into the built layers, which getShapeAt and getContentShape find again on each call. Before
 * anything is built those lookups return null and the setters only store. Padding is rewritten
 * around rebuilds to add or shift the insets.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

class AbstractDataBuffer {

  /**
   * Always false, so updateShapeAppearance updates the existing layers instead of rebuilding them.
   */
  private static final boolean isPreLollipop = false;
  /**
   * Always true, so buildBackgroundDrawable returns a RippleDrawable and getShapeAt unwraps that
   * layout.
   */
  private static final boolean isLollipop = true;

  private final override view;
  /**
   * Current shape model; every shape built afterwards uses it.
   */
  private LibraryVersion shapeAppearanceModel;

  /**
   * Insets around the fill and overlay, applied by createInsetDrawable and added to the view
   * padding.
   */
  private int insetLeft;
  private int insetTop;
  private int insetRight;
  private int insetBottom;

  private int dividerSize;

  private int strokeWidth;
  /**
   * Third shape, used as the ripple mask.
   */
  private Drawable strokeDrawable;

  private ColorStateList itemBackgroundTint;

  private ColorStateList rippleColor;

  private boolean isCheckable;

  private boolean strokeEnabled = false;

  private ColorStateList strokeTint;
  private PorterDuff.Mode itemBackgroundMode;

  /**
   * True once tinting is handed to the view's own background tint; nothing here resets it, and
   * applyInsets then leaves the background alone.
   */
  private boolean backgroundTintApplied = false;

  /**
   * Root of the built background (the RippleDrawable); null until buildBackgroundDrawable runs,
   * which makes every shape lookup return null.
   */
  private LayerDrawable layerDrawable;

  /**
   * Read as a dimension and passed to the fill shape's writeToParcel on each background update.
   */
  private int stateIndex;

  /**
   * Lets setDividerSize apply its first call even when the size equals the stored default of 0.
   */
  private boolean dividerApplied = false;

  private boolean enabled = true;

  AbstractDataBuffer(override view, LibraryVersion shapeAppearanceModel) {
    this.view = view;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * Reads every setting from the styled attributes, then installs a background and pads the view.
   * Absent dimensions fall back to 0 and enabled falls back to true; the tint mode is resolved
   * from the int (-1 when absent), with SRC_IN passed as the fallback.
   */
  void loadFromAttributes(TypedArray statsCompleted) {
    insetLeft = statsCompleted.getDimensionPixelOffset(ResourceIds.AndroidxResourceIds.setSelector, 0);
    insetRight = statsCompleted.getDimensionPixelOffset(ResourceIds.AndroidxResourceIds.setBaselineAligned, 0);
    insetTop = statsCompleted.getDimensionPixelOffset(ResourceIds.AndroidxResourceIds.setBaselineAlignedChildIndex, 0);
    insetBottom = statsCompleted.getDimensionPixelOffset(ResourceIds.AndroidxResourceIds.DropDownListView, 0);

    // Only when present: the size is folded into a new shape model and dividerApplied is set, so a
    // later setDividerSize with the same value is skipped.
    if (statsCompleted.hasValue(ResourceIds.AndroidxResourceIds.setDividerDrawable)) {
      dividerSize = statsCompleted.getDimensionPixelSize(
          ResourceIds.AndroidxResourceIds.setDividerDrawable, -1);
      setShapeAppearanceModel(
          shapeAppearanceModel.IPackageStatsObserver$Stub(
              dividerSize));
      dividerApplied = true;
    }
    strokeWidth = statsCompleted.getDimensionPixelSize(ResourceIds.AndroidxResourceIds.SearchView, 0);

    itemBackgroundMode = hasConnectionInfo.IPackageStatsObserver$Stub(
        statsCompleted.getInt(ResourceIds.AndroidxResourceIds.setGravity, -1),
        PorterDuff.Mode.SRC_IN);

    itemBackgroundTint = getMethodInvocationTelemetryEnabled
        .IPackageStatsObserver(view.getContext(),
            statsCompleted, ResourceIds.AndroidxResourceIds.setOnFitSystemWindowsListener);

    strokeTint =
        getMethodInvocationTelemetryEnabled.IPackageStatsObserver(view.getContext(),
            statsCompleted, ResourceIds.AndroidxResourceIds.setAppSearchData);

    rippleColor = getMethodInvocationTelemetryEnabled
        .IPackageStatsObserver(view.getContext(),
            statsCompleted, ResourceIds.AndroidxResourceIds.setShowDividers);

    isCheckable = statsCompleted.getBoolean(ResourceIds.AndroidxResourceIds.setAttachListener, false);

    stateIndex = statsCompleted.getDimensionPixelSize(ResourceIds.AndroidxResourceIds.setMeasureWithLargestChildEnabled, 0);

    enabled = statsCompleted.getBoolean(ResourceIds.AndroidxResourceIds.setSelected, true);

    // Padding is captured before the background changes and written back with the insets added;
    // for example, top padding 8 and insetTop 6 give 14.
    final int paddingStart = setAllowsGoneWidget.PackageStats$1(view);
    final int paddingTop = view.getPaddingTop();
    final int paddingEnd = setAllowsGoneWidget.toString(view);
    final int paddingBottom = view.getPaddingBottom();
    // With this attribute the view tints its own background and no layered background is built, so
    // the shape lookups stay null.
    if (statsCompleted.hasValue(ResourceIds.AndroidxResourceIds.setDecorPadding)) {
      applyBackgroundTint();
    } else {
      updateBackground();
    }
    setAllowsGoneWidget.asInterface(view,
        paddingStart + insetLeft,
        paddingTop + insetTop,
        paddingEnd + insetRight,
        paddingBottom + insetBottom);
  }

  /**
   * Installs a freshly built background, then gives the new fill shape stateIndex and the view's
   * current drawable state.
   */
  private void updateBackground() {
    view.asInterface(buildBackgroundDrawable());

    ICancelToken$Stub backgroundShape = getBackgroundShape();
    if (backgroundShape != null) {
      backgroundShape.writeToParcel(stateIndex);
      backgroundShape.setState(view.getDrawableState());
    }
  }

  /**
   * Hands the fill tint and mode to the view instead of to the layered background.
   */
  void applyBackgroundTint() {
    backgroundTintApplied = true;
    view.setSupportBackgroundTintList(itemBackgroundTint);
    view.setSupportBackgroundTintMode(itemBackgroundMode);
  }

  boolean isBackgroundTintApplied() {
    return backgroundTintApplied;
  }

  private InsetDrawable createInsetDrawable(Drawable drawable) {
    return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
  }

  /**
   * Compared by reference, so an equal but distinct list still counts as a change; the fill shape
   * is updated only once it is built.
   */
  void setBackgroundTintList(ColorStateList tint) {
    if (itemBackgroundTint != tint) {
      itemBackgroundTint = tint;
      if (getBackgroundShape() != null) {
        BiometricFragment.IPackageStatsObserver$Stub(getBackgroundShape(), itemBackgroundTint);
      }
    }
  }

  ColorStateList getBackgroundTintList() {
    return itemBackgroundTint;
  }

  /**
   * A null mode is stored but not pushed, so the fill keeps its previous mode.
   */
  void setBackgroundTintMode(PorterDuff.Mode tintMode) {
    if (itemBackgroundMode != tintMode) {
      itemBackgroundMode = tintMode;
      if (getBackgroundShape() != null && itemBackgroundMode != null) {
        BiometricFragment.asInterface(getBackgroundShape(), itemBackgroundMode);
      }
    }
  }

  PorterDuff.Mode getBackgroundTintMode() {
    return itemBackgroundMode;
  }

  void setStrokeEnabled(boolean enabled) {
    strokeEnabled = enabled;
    updateStroke();
  }

  /**
   * Builds three shapes from the current model: the fill, with tint, mode and a strokeTint stroke;
   * an overlay tinted 0 and stroked with strokeWidth in a resource color, or 0 when the stroke is
   * off; and the mask. Fill and overlay are stacked, inset and used as the ripple content. The
   * RippleDrawable is returned and also kept in layerDrawable.
   */
  private Drawable buildBackgroundDrawable() {
    ICancelToken$Stub innerShape =
        new ICancelToken$Stub(shapeAppearanceModel);
    innerShape.asInterface(view.getContext());
    BiometricFragment.IPackageStatsObserver$Stub(innerShape, itemBackgroundTint);
    if (itemBackgroundMode != null) {
      BiometricFragment.asInterface(innerShape, itemBackgroundMode);
    }
    innerShape.IPackageStatsObserver(strokeWidth, strokeTint);

    ICancelToken$Stub shapeDrawable =
        new ICancelToken$Stub(shapeAppearanceModel);
    shapeDrawable.setTint(
        0);

    final int strokeColor = strokeEnabled
        ? getInteger.asInterface(view, ResourceIds.LayoutIds.describeContents)
        : 0;
    shapeDrawable.IPackageStatsObserver$Stub(strokeWidth, strokeColor);

    if (isLollipop) {
      strokeDrawable = new ICancelToken$Stub(shapeAppearanceModel);
      // Tinted -1, which is opaque white as a color int.
      BiometricFragment.setTint(strokeDrawable,
          -1);
      layerDrawable =
          new RippleDrawable(
              prepareForClientVersion.convertToRippleColor(rippleColor),
              createInsetDrawable(new LayerDrawable(new Drawable[] {innerShape, shapeDrawable})),
              strokeDrawable);
      return layerDrawable;
    } else {

      strokeDrawable = new getUnparcelClientVersion(shapeAppearanceModel);
      BiometricFragment.IPackageStatsObserver$Stub(strokeDrawable,
          prepareForClientVersion.convertToRippleColor(rippleColor));
      layerDrawable =
          new LayerDrawable(new Drawable[] {innerShape, shapeDrawable, strokeDrawable});
      return createInsetDrawable(layerDrawable);
    }
  }

  /**
   * Sets a single color on the fill shape; it does nothing before the background is built.
   */
  void setInnerTint(int color) {
    if (getBackgroundShape() != null) {
      getBackgroundShape().setTint(color);
    }
  }

  /**
   * Also compared by reference; this only recolors a ripple already installed as the view's
   * background and does not rebuild.
   */
  void setRippleColor(ColorStateList rippleColor) {
    if (this.rippleColor != rippleColor) {
      this.rippleColor = rippleColor;
      if (isLollipop && view.getBackground() instanceof RippleDrawable) {
        ((RippleDrawable) view.getBackground())
            .setColor(prepareForClientVersion.convertToRippleColor(rippleColor));
      } else if (!isLollipop && view.getBackground() instanceof getUnparcelClientVersion) {
        ((getUnparcelClientVersion) view.getBackground())
            .setTintList(prepareForClientVersion.convertToRippleColor(rippleColor));
      }
    }
  }

  void setStrokeTint(ColorStateList strokeTint) {
    if (this.strokeTint != strokeTint) {
      this.strokeTint = strokeTint;
      updateStroke();
    }
  }

  void setStrokeWidth(int strokeWidth) {
    if (this.strokeWidth != strokeWidth) {
      this.strokeWidth = strokeWidth;
      updateStroke();
    }
  }

  int getStrokeWidth() {
    return strokeWidth;
  }

  /**
   * Reapplies width and colors to the built layers: the fill's stroke uses strokeTint, and the
   * overlay's uses the resource color, or 0 when the stroke is disabled. The overlay is touched
   * only when the fill exists.
   */
  private void updateStroke() {
    ICancelToken$Stub backgroundDrawable = getBackgroundShape();
    ICancelToken$Stub strokeDrawable = getStrokeShape();
    if (backgroundDrawable != null) {
      backgroundDrawable.IPackageStatsObserver(strokeWidth, strokeTint);
      if (strokeDrawable != null) {
        final int strokeColor = strokeEnabled
            ? getInteger.asInterface(view, ResourceIds.LayoutIds.describeContents)
            : 0;
        strokeDrawable.IPackageStatsObserver$Stub(strokeWidth, strokeColor);
      }
    }
  }

  /**
   * For example, a first call with 0 still applies because dividerApplied is false, while a second
   * call with 0 is skipped.
   */
  void setDividerSize(int dividerSize) {
    if (!dividerApplied || this.dividerSize != dividerSize) {
      this.dividerSize = dividerSize;
      dividerApplied = true;
      setShapeAppearanceModel(shapeAppearanceModel.IPackageStatsObserver$Stub(dividerSize));
    }
  }

  /**
   * middle false returns the first inner layer and middle true returns the second. Returns null
   * until a layered background has been built.
   */
  private ICancelToken$Stub getShapeAt(boolean middle) {
    // Layer 0 of the ripple is the InsetDrawable; unwrapping it yields the fill and overlay stack,
    // so false gives the fill and true gives the overlay.
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      if (isLollipop) {
        return (ICancelToken$Stub)
            ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
                .getDrawable(middle ? 1 : 0);
      } else {
        return (ICancelToken$Stub) layerDrawable.getDrawable(middle ? 1 : 0);
      }
    }
    return null;
  }

  ICancelToken$Stub getBackgroundShape() {
    return getShapeAt(false);
  }

  void setCheckable(boolean checkable) {
    this.isCheckable = checkable;
  }

  boolean isCheckableState() {
    return this.isCheckable;
  }

  boolean isEnabled() {
    return enabled;
  }

  void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  private ICancelToken$Stub getStrokeShape() {
    return getShapeAt(true);
  }

  /**
   * Because isPreLollipop is false, this always pushes the model into whichever of the fill,
   * overlay and content layer exist, keeping the drawable objects.
   */
  private void updateShapeAppearance(LibraryVersion shapeAppearance) {
    if (isPreLollipop && !backgroundTintApplied) { // Apply paddings again when changing shape appearance
      int paddingStart = setAllowsGoneWidget.PackageStats$1(view);
      int paddingTop = view.getPaddingTop();
      int paddingEnd = setAllowsGoneWidget.toString(view);
      int paddingBottom = view.getPaddingBottom();
      updateBackground();
      setAllowsGoneWidget.asInterface(view, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      if (getBackgroundShape() != null) {
        getBackgroundShape().setShapeAppearanceModel(shapeAppearance);
      }
      if (getStrokeShape() != null) {
        getStrokeShape().setShapeAppearanceModel(shapeAppearance);
      }
      if (getContentShape() != null) {
        getContentShape().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  /**
   * Returns layer 2 when the root has more than two layers, else layer 1. The ripple built here
   * holds its content and mask as two layers, so this yields the mask. Returns null before a
   * build.
   */
  public ShapeAppearanceSetter getContentShape() {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      if (layerDrawable.getNumberOfLayers() > 2) {
        return (ShapeAppearanceSetter) layerDrawable.getDrawable(2);
      } else {
        return (ShapeAppearanceSetter) layerDrawable.getDrawable(1);
      }
    }
    return null;
  }

  /**
   * Stores the model so later rebuilds use it, then updates the existing layers.
   */
  void setShapeAppearanceModel(LibraryVersion shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;
    updateShapeAppearance(shapeAppearanceModel);
  }

  LibraryVersion getShapeAppearanceModel() {
    return shapeAppearanceModel;
  }

  /**
   * A part of the background at the bottom that should be inset, in pixels.
   */
  public void setInsetBottom(int insetBottom) {
    // Keeps the current top inset.
    applyInsets(insetTop, insetBottom);
  }

  /**
   * A part of the background at the top that should be inset, in pixels.
   */
  public void setInsetTop(int insetTop) {
    // The parameter shadows the field, so this passes the new top inset with the current bottom
    // inset.
    applyInsets(insetTop, insetBottom);
  }

  /**
   * Shifts padding by the change in inset rather than by the full inset: with top padding 20, old
   * insetTop 4 and new 10, top padding becomes 26. The background is rebuilt with the new insets
   * unless the view tints its own background.
   */
  private void applyInsets(int newInsetTop, int newInsetBottom) {
    final int paddingStart = setAllowsGoneWidget.PackageStats$1(view);
    final int paddingTop = view.getPaddingTop();
    final int paddingEnd = setAllowsGoneWidget.toString(view);
    final int paddingBottom = view.getPaddingBottom();
    final int preInsetBottom = this.insetBottom;
    final int preInsetTop = this.insetTop;
    this.insetBottom = newInsetBottom;
    this.insetTop = newInsetTop;
    if (!backgroundTintApplied) {
      updateBackground();
    }
    setAllowsGoneWidget.asInterface(view,
        paddingStart,
        paddingTop + newInsetTop - preInsetTop,
        paddingEnd,
        paddingBottom + newInsetBottom - preInsetBottom);
  }
}
