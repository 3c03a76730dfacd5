package o;

import java.util.List;

public abstract class createViewHolder {
    private static final String TAG = notifyItemChanged.IPackageStatsObserver("InputMerger");

    public abstract suppressLayout merge(List<suppressLayout> list);

    /**
     * Needs an accessible no-argument constructor; any reflection or cast failure is logged and
     * returns null.
     */
    public static createViewHolder instantiate(String className) {
        try {
            return (createViewHolder) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            notifyItemChanged.get().IPackageStatsObserver(TAG, "Trouble instantiating + " + className, e);
            return null;
        }
    }
}
