package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds an index of integers by name.
 */
public class NameIndex {
  /**
   * Keys are names. HashMap allows one null key and keeps no order.
   */
  private final Map<String, Integer> indexByName = new HashMap<>();

}
