package o;

/**
 * What InstantApps.isInstantApp hands out.
 */
public interface isInstantApp {
}
