package o;

/**
 * What GeneratedAppGlideModuleImpl.createStub builds.
 */
public interface next {
}
