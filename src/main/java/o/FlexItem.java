/*
 * Per-child layout settings for a flex container: grow and shrink factors, basis, min and max
 * bounds, margins, order and a wrap-before flag; as a Parcelable they can be written to a Parcel.
 */
package o;

import android.os.Parcelable;

public interface  FlexItem extends Parcelable {

  void setAlignSelf(int i);

  void setOrder(int i);

  float getFlexGrow();

  float getFlexShrink();

  int getAlignSelf();

  float getFlexBasisPercent();

  int getMinWidth();

  int getMinHeight();

  int getMaxWidth();

  int getMaxHeight();

  int getMarginLeft();

  int getMarginRight();

  int getMarginTop();

  int getMarginBottom();

  boolean isWrapBefore();

  int getMaxSize();

  int getFlexBasis();

  int getOrder();
}
