package o;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Supplies OptionSelectorDetector entries and, for each setCCAFocusableInTouchMode key,
 * MapperHandler instances keyed by class.
 */
public interface setCCAVisibility {

    public abstract List<OptionSelectorDetector> getEntries();

    public abstract Map<setCCAFocusableInTouchMode, Map<Class<?>, MapperHandler<View, ?>>> getTypedItems();
}
