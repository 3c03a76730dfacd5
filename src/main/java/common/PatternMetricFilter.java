/*
 * Rejects a record when any metric object named in patterns, converted to a string, fully matches
 * that name's pattern; otherwise matchesDefault decides.
 */
package common;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

@Deprecated
public abstract class PatternMetricFilter implements MetricFilter {
   protected Map<String, Pattern> patterns = new HashMap();

   @Override
   public boolean accepts(MetricRecord crumb) {
      for (Map.Entry<String, Pattern> entry : this.patterns.entrySet()) {
         Object val = crumb.getMetricObjects().get(entry.getKey());
         // Names absent from the record, or mapped to null, are skipped.
         if (val != null) {
            String valStr = String.valueOf(val);
            if (entry.getValue().matcher(valStr).matches()) {
               return false;
            }
         }
      }

      return this.matchesDefault(crumb);
   }

   protected abstract boolean matchesDefault(MetricRecord record);
}
