/*
 * Creates an InstanceProviderImpl on the first getInstance call, then returns that same object on
 * later calls.
 */
package o;

public abstract class InstanceProvider {

  private static InstanceProvider instance;
  public static InstanceProvider getInstance() {
    if (instance == null) {
      instance = new InstanceProviderImpl();
    }

    return instance;
  }
}
