/*
 * Builds the tagger list in a fixed order. Each of the seven built-in instances is kept only when
 * Settings enables its simple class name, so both CustomTagger entries are enabled or dropped
 * together. One CustomTagger for each extra name from Settings is then appended.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaggerFactory {

  public static List<RuleBase> getTaggers() {
    List<RuleBase> taggers = new ArrayList<>();
    for (RuleBase tagger : Arrays.asList(new DatabaseTagger(),
                                         new EmailTagger(),
                                         new GivenNameTagger(),
                                         new FieldTagger(),
                                         new CustomTagger(),
                                         new CustomTagger("service", false),
                                         new FamilyNameTagger())) {
      if (Settings.getInstance().isEnabled(tagger.getClass().getSimpleName())) {
        taggers.add(tagger);
      }
    }

    for (String extraName : Settings.getInstance().getExtraNames()) {
      taggers.add(new CustomTagger(extraName, true));
    }
    return taggers;
  }
}
