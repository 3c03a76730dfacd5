/*
 * A setCCAVisibility that supplies nothing: both getters return empty Kotlin collections, so
 * callers see no entries.
 */
package o;

import android.view.View;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class setCCAId implements setCCAVisibility {

    @Override
    public List<OptionSelectorDetector> getEntries() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Map<setCCAFocusableInTouchMode, Map<Class<?>, MapperHandler<View, ?>>> getTypedItems() {
        return MapsKt.emptyMap();
    }
}
