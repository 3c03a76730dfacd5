/*
 * Read-only ResultInfo carrying a status, a done flag, parallel-looking index and token arrays,
 * and options. Only getters are shown; none of them copies or checks what it returns.
 */
package o;

/* package */
final class ResultState2 implements ResultInfo {
  private ResultStatus state;
  private boolean done;
  private int[] indices;
  private ResultToken[] tokens;
  private ResultOptions options;

  @Override
  public ResultStatus getState() {
    return state;
  }

  @Override
  public boolean isDone() {
    return done;
  }

  /**
   * Returns the stored array itself, so a caller's writes to it change this object's contents.
   */
  public int[] getIndices() {
    return indices;
  }

  public ResultToken[] getTokens() {
    return tokens;
  }

  @Override
  public ResultOptions getOptions() {
    return options;
  }
}
