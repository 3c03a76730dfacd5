/*
 * Immutable value for a pager scroll to a position, with equality, hashing and text built from
 * both fields.
 */
package o;

public final class PagerScrollEvent {
  private final int position;
  private final boolean isInternalScroll;
  
  public PagerScrollEvent(int position, boolean isInternalScroll) {
    this.position = position;
    this.isInternalScroll = isInternalScroll;
  }
  
  public final boolean isInternalScroll() {
    return this.isInternalScroll;
  }
  
  public boolean equals(Object other) {
    // The same reference is equal at once; otherwise the other object must be a PagerScrollEvent
    // matching both position and isInternalScroll.
    if (this != other) {
      if (!(other instanceof PagerScrollEvent))
        return false; 
      if (this.position != ((PagerScrollEvent)other).position)
        return false; 
      if (this.isInternalScroll != ((PagerScrollEvent)other).isInternalScroll)
        return false; 
    } 
    return true;
  }
  
  public int hashCode() {
    int j = Integer.hashCode(this.position);
    boolean bool = this.isInternalScroll;
    int i = 0;
    if (bool)
      i = 1; 
    // Combines position's hash with 1 or 0 for the flag: position 3 with true gives 3 * 31 + 1 =
    // 94.
    return j * 31 + i;
  }
  
  public final int position() {
    return this.position;
  }
  
  public String toString() {
    return "PagerScrollEvent(position=" + this.position + ", isInternalScroll=" + this.isInternalScroll + ')';
  }
}
