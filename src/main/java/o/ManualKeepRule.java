package o;

/**
 * Tagger that sets the context state to 2 when the value is {@code true} or the string "true".
 */
public class ManualKeepRule extends AbstractTagger {

  public ManualKeepRule() {
    setTagKey("manual.keep");
  }

  @Override
  public boolean tag(TagTarget ctx, String key, Object value) {
    if (((value instanceof Boolean) && ((boolean) value)) ||
            (value instanceof String) && Boolean.parseBoolean((String) value)) {
      ctx.setState(2);
      // The state is set to 2, but the result stays false, as for non-matching values.
      return false;
    }
    return false;
  }
}
