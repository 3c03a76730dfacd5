package o;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.MaterialCheckable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracks which {@link MaterialCheckable} items of a group are checked and notifies a listener when the checked ids change.
 */
public class CheckedGroup<T extends MaterialCheckable<T>> {
    private final Map<Integer, T> items = new HashMap<>();
    private final Set<Integer> checkedIds = new HashSet<>();
    private boolean selectionRequired;
    private boolean singleSelection;
    private OnCheckedIdsChangeListener listener;

    /**
     * Changing the flag clears every check and notifies once if anything was checked. Setting the
     * current value again does nothing.
     */
    public void setSelectionRequired(boolean required) {
        if (selectionRequired != required) {
            selectionRequired = required;
            uncheckAll();
        }
    }

    public boolean isSelectionRequired() {
        return selectionRequired;
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public void setOnCheckedIdsChangeListener(OnCheckedIdsChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Items are keyed by getId, so ids must be unique within the group. An item that is already
     * checked is recorded without notifying the listener.
     */
    public void add(T item) {
        items.put(item.getId(), item);
        if (item.isChecked()) {
            checkInternal(item);
        }

        item.setInternalOnCheckedChangeListener(new MaterialCheckable.OnCheckedChangeListener<T>() {
            @Override
            public void onCheckedChanged(T item, boolean checked) {
                boolean changed;
                if (checked) {
                    changed = checkInternal(item);
                } else {
                    // When selection is required, unchecking the only checked item re-checks it and
                    // reports no change.
                    changed = uncheckInternal(item, selectionRequired);
                }

                if (changed) {
                    notifyListener();
                }
            }
        });
    }

    /**
     * The internal listener is detached first. Removing a checked item does not notify the
     * listener.
     */
    public void remove(T item) {
        item.setInternalOnCheckedChangeListener(null);
        items.remove(item.getId());
        checkedIds.remove(item.getId());
    }

    public void check(int id) {
        T item = items.get(id);
        if (item == null) {
            return;
        } else if (checkInternal(item)) {
            notifyListener();
        }
    }

    public void uncheckAll() {
        // Computed before the loop, because the loop empties checkedIds.
        boolean changed = !checkedIds.isEmpty();

        for (T item : items.values()) {
            uncheckInternal(item, false);
        }

        if (changed) {
            notifyListener();
        }
    }

    /**
     * Returns -1 unless single selection is on and something is checked. As a result, checkInternal
     * replaces the previous check only when singleSelection is true. For example, with {3}
     * checked, checking 5 gives {5} in single selection, otherwise {3, 5}.
     */
    public int getCheckedId() {
        return (singleSelection && !checkedIds.isEmpty()) ? checkedIds.iterator().next() : -1;
    }

    /**
     * Returns a copy, so callers cannot change the group's state through it.
     */
    public Set<Integer> getCheckedIds() {
        return new HashSet<>(checkedIds);
    }

    /**
     * Returns the ids for views which are checked inside the given group.
     *
     * @param group the group whose direct children are inspected.
     * @return A List with the ids of the views that are checked inside the given group.
     */
    public List<Integer> findCheckedIds(ViewGroup group) {
        // Only direct children are inspected, and the ids come back in child order.
        Set<Integer> checkedIds = getCheckedIds();
        List<Integer> foundIds = new ArrayList<>();

        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof MaterialCheckable && checkedIds.contains(view.getId())) {
                foundIds.add(view.getId());
            }
        }
        return foundIds;
    }

    private boolean checkInternal(MaterialCheckable<T> item) {
        int id = item.getId();
        if (checkedIds.contains(id)) {
            return false;
        }

        int checkedId = getCheckedId();

        T checkedItem = items.get(checkedId);
        if (checkedItem != null) {
            uncheckInternal(checkedItem, false);
        }

        // The id is added before setChecked. If setChecked calls back into onCheckedChanged,
        // checkInternal then finds the id present and returns false, so there is no double
        // notification.
        boolean checked = checkedIds.add(id);

        if (!item.isChecked()) {
            item.setChecked(true);
        }
        return checked;
    }

    private boolean uncheckInternal(MaterialCheckable<T> item, boolean forceChecked) {
        int id = item.getId();
        if (!checkedIds.contains(id)) {
            return false;
        }

        if (forceChecked && checkedIds.size() == 1 && checkedIds.contains(id)) {
            item.setChecked(true);
            return false;
        }

        // The id is removed before setChecked(false) for the same reason: a re-entrant callback
        // finds it absent and returns false.
        boolean unchecked = checkedIds.remove(id);

        if (item.isChecked()) {
            item.setChecked(false);
        }
        return unchecked;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onCheckedIdsChanged(getCheckedIds());
        }
    }

    public interface OnCheckedIdsChangeListener {
        void onCheckedIdsChanged(Set<Integer> checkedIds);
    }
}
