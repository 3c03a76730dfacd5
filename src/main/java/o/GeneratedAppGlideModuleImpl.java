/*
 * Interface extending getCornerRadius that adds createStub, which returns a next.
 */
package o;

public interface GeneratedAppGlideModuleImpl extends getCornerRadius {
    next createStub();
}
