package o;

/**
 * Applied through {@link ThreeDsConstants$getSharedInstance#apply(getVersion)}.
 */
public class getVersion {
}
