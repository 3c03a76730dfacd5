/*
 * Contract that a flex layout host offers to line-building code: it reports direction, wrap,
 * alignment, justification and padding, gives access to children by index or by display order,
 * measures and places each child, and stores the computed FlexLine list.
 */
package o;

import android.view.View;

import java.util.List;

public interface FlexContainer {
  void addFlexLine(FlexLine flexLine);

  int computeSpace(int i, int i2, int i3);

  int computeWidth(int i, int i2, int i3);

  int getAlignItems();

  int getFlexDirection();

  int getFlexItemCount();

  int getFlexLineCount();

  int getFlexWrap();

  int getJustifyContent();

  int getMaxLineSize();

  int getPaddingBottom();

  int getPaddingEnd();

  int getPaddingLeft();

  int getPaddingRight();

  int getPaddingStart();

  int getPaddingTop();

  View getViewAt(int i);

  View getViewForOrder(int i);

  int getViewIndex(View view);

  boolean isMainAxisHorizontal();

  /**
   * The FlexLine passed in is the line the child was assigned to.
   */
  void layoutChild(View view, int i, int i2, FlexLine flexLine);

  int measureChild(View view, int i, int i2);

  void setFlexLines(List<FlexLine> list);

  List<FlexLine> stateIndex();

  int stateSeed();

  void attachView(int i, View view);
}
