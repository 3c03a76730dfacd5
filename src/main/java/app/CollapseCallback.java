/*
 * Holds a collapse target and a boolean, and on each collapse event passes both to
 * CollapseActions.apply; these are its only instance fields.
 */
package app;

public final class CollapseCallback implements Collapsible.OnCollapseListener {
    private static int state;
    private static int seed = 1;
    public final boolean flag;
    public final CollapseTarget target;

    public CollapseCallback(CollapseTarget collapseTarget, boolean z) {
        this.target = collapseTarget;
        this.flag = z;
    }

    @Override
    public final void onCollapse() {
        int i = state + 3;
        seed = i % 128;
        CollapseActions.apply(this.target, this.flag);
        if (i % 2 == 0) {
            int i1 = 17 / 0;
        }
        int i2 = seed + 11;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
