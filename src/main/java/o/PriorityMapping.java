/*
 * Two-way lookup between ResolvingResultCallbacks priorities and the integer codes 0 to 2. The
 * static block fills the HashMap first and then builds the SparseArray from it, so both directions
 * hold the same three pairs.
 */
package o;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
  private static SparseArray<ResolvingResultCallbacks> priorityByValue = new SparseArray<>();
  private static HashMap<ResolvingResultCallbacks, Integer> valueByPriority = new HashMap<>();

  static {
    valueByPriority.put(ResolvingResultCallbacks.DEFAULT, 0);
    valueByPriority.put(ResolvingResultCallbacks.VERY_LOW, 1);
    valueByPriority.put(ResolvingResultCallbacks.HIGHEST, 2);
    for (ResolvingResultCallbacks resolvingResultCallbacks : valueByPriority.keySet()) {
      // SparseArray.append still keeps the keys sorted even though HashMap iteration order is
      // unspecified.
      priorityByValue.append(valueByPriority.get(resolvingResultCallbacks).intValue(), resolvingResultCallbacks);
    }
  }

  /**
   * For example, 1 returns VERY_LOW, while 3 throws IllegalArgumentException with the value in the
   * message.
   */
  public static ResolvingResultCallbacks fromValue(int i) {
    ResolvingResultCallbacks resolvingResultCallbacks = priorityByValue.get(i);
    if (resolvingResultCallbacks != null) {
      return resolvingResultCallbacks;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("Unknown Priority for value ");
    sb.append(i);
    throw new IllegalArgumentException(sb.toString());
  }

  /**
   * Any priority other than the three mapped ones, including null, throws IllegalStateException.
   */
  public static int toValue(ResolvingResultCallbacks resolvingResultCallbacks) {
    Integer num = valueByPriority.get(resolvingResultCallbacks);
    if (num != null) {
      return num.intValue();
    }
    StringBuilder sb = new StringBuilder();
    sb.append("PriorityMapping is missing known Priority value ");
    sb.append(resolvingResultCallbacks);
    throw new IllegalStateException(sb.toString());
  }
}
