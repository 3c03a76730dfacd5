package o;

/**
 * A payload added through {@link ThreeDsConstants$getSharedInstance#addPayload(pushMaxPayload)}.
 */
public class pushMaxPayload {
}
