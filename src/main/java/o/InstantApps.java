/*
 * Extends toArray with getters for getNames, fromPackageAndModuleExperimentalPi and isInstantApp
 * values, plus three boolean queries.
 */
package o;

public interface InstantApps extends toArray {
    getNames getPackageNames();

    fromPackageAndModuleExperimentalPi getInstantAppState();

    boolean hasInstantAppAccess();

    boolean isRegistered();

    isInstantApp isInstantApp();

    boolean asBinder();
}
