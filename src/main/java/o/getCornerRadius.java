package o;

/**
 * Base of setCCAOnFocusChangeListener and GeneratedAppGlideModuleImpl; declares nothing itself.
 */
public interface getCornerRadius {
}
