/*
 * Records one line of a flex layout: which child indices it holds, its sizes and flex totals, and
 * a bounding box that updateExtents widens as each child is placed.
 */
package o;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlexLine {
  public int firstIndex;
  boolean isLastLine;
  public int stateIndex;
  public int lastIndex;
  public int mainSize;
  boolean isFirst;
  int itemCount;
  public int endIndex;
  float totalFlexGrow;
  int crossSize;
  int stateSeed;
  public int crossExtent;
  float totalFlexShrink;
  /**
   * These start at the opposite extremes so that the first updateExtents call replaces them
   * outright.
   */
  int minLeft = Integer.MAX_VALUE;
  int minTop = Integer.MAX_VALUE;
  int maxRight = Integer.MIN_VALUE;
  int maxBottom = Integer.MIN_VALUE;
  List<Integer> itemIndices = new ArrayList<>();

  FlexLine() {
  }

  public int getFirstIndex() {
    return firstIndex;
  }

  public int getLastIndex() {
    return endIndex;
  }

  public int getMainSize() {
    return mainSize;
  }

  /**
   * Casts the layout params to FlexItem, so a child without such params throws ClassCastException.
   * The values i to i4 push the left, top, right and bottom edges outward past the margins; for
   * example, left 50, margin 4 and i 2 give 44.
   */
  void updateExtents(View view, int i, int i2, int i3, int i4) {
    FlexItem flexItem = (FlexItem)view.getLayoutParams();
    minLeft = Math.min(minLeft, view.getLeft() - flexItem.getMarginLeft() - i);
    minTop = Math.min(minTop, view.getTop() - flexItem.getMarginTop() - i2);
    maxRight = Math.max(maxRight, view.getRight() + flexItem.getMarginRight() + i3);
    maxBottom = Math.max(maxBottom, view.getBottom() + flexItem.getMarginBottom() + i4);
  }
}
