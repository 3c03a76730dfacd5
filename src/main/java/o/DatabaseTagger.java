/*
 * Tagger for the database-type tag that also sets service.name, a db type and an operation name on
 * the target.
 */
package o;

import io.opentracing.tag.Tags;

@Deprecated
public class DatabaseTagger extends AbstractTagger {
   public DatabaseTagger() {
      this.setType(Tags.DB_TYPE.getKey());
      this.setTagKey("service.name");
   }

   @Override
   public boolean tag(TagTarget target, String key, Object value) {
      // Runs only when the base call wrote the tag and the value is neither "couchbase" nor
      // "elasticsearch". Any unlisted value maps to "sql": "postgres" gives db type "sql" and
      // operation "postgres.query". The method returns true in every case.
      if (!super.tag(target, key, value) && !"couchbase".equals(value) && !"elasticsearch".equals(value)) {
         if ("mongo".equals(value)) {
            target.setDbType("mongodb");
         } else if ("cassandra".equals(value)) {
            target.setDbType("cassandra");
         } else if ("memcached".equals(value)) {
            target.setDbType("memcached");
         } else {
            target.setDbType("sql");
         }
         target.setOperationName(value + ".query");
      }
      return true;
   }
}
