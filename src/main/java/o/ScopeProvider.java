/*
 * Maps a string key to a Scope constant whose numeric code runs from 0 to 3 in declaration order.
 */
package o;

/** Provides the scope of a key. */
public interface ScopeProvider {
  Scope scopeOf(String key);

  enum Scope {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);
    /**
     * Constants are listed by code, so ALL[code] gives the matching constant; for example, ALL[2]
     * is GLOBAL.
     */
    private static final Scope[] ALL =
        new Scope[] {
          Scope.NONE,
          Scope.SDK,
          Scope.GLOBAL,
          Scope.COMBINED
        };
    private final int code;

    private Scope(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }
}
