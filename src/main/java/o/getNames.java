package o;

/**
 * What InstantApps.getPackageNames hands out.
 */
public interface getNames {
}
