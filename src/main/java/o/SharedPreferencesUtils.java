/*
 * Marker interface adding no members to those inherited from BaseInterface.
 */
package o;

public interface SharedPreferencesUtils extends BaseInterface {

}
