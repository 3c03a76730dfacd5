package o;

/**
 * Receiver that is cleared, fed pairs, payloads or versions, and committed.
 */
public interface ThreeDsConstants$getSharedInstance
{
    void clear();
    
    void add(final StringPair p0);
    
    void addPayload(final pushMaxPayload p0);
    
    void apply(final getVersion p0);
    
    void commit();
}
