package o;

/**
 * What InstantApps.getInstantAppState hands out.
 */
public interface fromPackageAndModuleExperimentalPi {
}
