/*
 * Writes one tag onto a TagTarget for an incoming key/value pair, unless an optional match value
 * filters the pair out. Configured tagKey and tagValue replace the incoming key and value when
 * they are set.
 */
package o;

public abstract class AbstractTagger {
   private String type;
   private Object matchValue;
   private String tagKey;
   private String tagValue;

   /**
    * Returns true and writes nothing when matchValue is set and differs from value; otherwise
    * writes the tag and returns false. For example, with no tagKey or tagValue, key "k" and value
    * 5 write "k" → "5".
    */
   public boolean tag(TagTarget target, String key, Object value) {
      if (this.getMatchValue() != null && !this.getMatchValue().equals(value)) {
         return true;
      }
      target.setTag(this.getTagKey() != null ? this.getTagKey() : key,
            this.getTagValue() == null ? String.valueOf(value) : this.getTagValue());
      return false;
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public Object getMatchValue() {
      return this.matchValue;
   }

   public String getTagKey() {
      return this.tagKey;
   }

   public void setTagKey(String tagKey) {
      this.tagKey = tagKey;
   }

   public String getTagValue() {
      return this.tagValue;
   }
}
