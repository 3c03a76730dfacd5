package o;

/** What an {@link AbstractTagger} writes its tag to. */
public interface TagTarget {
    void setTag(String key, String value);

    /** Sets the state (sampling priority) of what is tagged; ManualKeepRule sets 2 to keep it. */
    void setState(int state);

    /** Sets the kind of database the tagged work talks to (DatabaseTagger: "mongodb", "sql" ...). */
    void setDbType(String dbType);

    /** Sets the operation name of what is tagged (DatabaseTagger: "<db>.query"). */
    void setOperationName(String operationName);
}
