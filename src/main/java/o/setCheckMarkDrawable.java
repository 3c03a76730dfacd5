/*
 * Pins a child's edges directly when it matches a parent dimension that is not wrap-content. The
 * edges go into the solver as equalities and are stored as final values. The class also has a
 * bit-mask check.
 */
package o;

public class setCheckMarkDrawable {

    static boolean[] visited = new boolean[3];

    static void layoutChild(setAutoSizeTextTypeUniformWithPresetSizes container, setExpandedActionViewsExclusive system, setSupportCompoundDrawablesTintList child) {
        // A child matching a non-wrapping parent dimension is pinned directly to the parent's edges.
        child.horizontalResolution = -1;
        // Both resolutions start at -1; only a dimension pinned below is changed to 2.
        child.verticalResolution = -1;
        if (container.dimensionBehaviors[0] != setSupportCompoundDrawablesTintList.DimensionBehaviour.WRAP_CONTENT
              && child.dimensionBehaviors[0]
                == setSupportCompoundDrawablesTintList.DimensionBehaviour.MATCH_PARENT) {
            int left = child.left.margin;
            // For example, a container 400 wide with left and right child margins of 10 and 20
            // gives a left edge of 10 and a right edge of 380.
            int right = container.getWidth()
                    - child.right.margin;
            child.left.solverVariable =
                  system.createObjectVariable(child.left);
            child.right.solverVariable =
                  system.createObjectVariable(child.right);
            system.addEquality(child.left.solverVariable, left);
            system.addEquality(
                  child.right.solverVariable, right);
            child.horizontalResolution = 2;
            child.setFinalHorizontal(left, right);
        }
        if (container.dimensionBehaviors[1] != setSupportCompoundDrawablesTintList.DimensionBehaviour.WRAP_CONTENT &&
                child.dimensionBehaviors[1]
                        == setSupportCompoundDrawablesTintList.DimensionBehaviour.MATCH_PARENT) {
            int top = child.top.margin;
            int bottom = container.getHeight()
                    - child.bottom.margin;
            child.top.solverVariable =
                    system.createObjectVariable(child.top);
            child.bottom.solverVariable =
                    system.createObjectVariable(child.bottom);
            system.addEquality(child.top.solverVariable, top);
            system.addEquality(child.bottom.solverVariable, bottom);
            // The baseline is also fixed, at top plus baselineDistance, when that distance is
            // positive or the visibility is 8; for example, top 10 and distance 30 give 40.
            if (child.baselineDistance > 0 || child.getVisibility() == 8) {
                child.baseline.solverVariable =
                        system.createObjectVariable(child.baseline);
                system.addEquality(
                        child.baseline.solverVariable,
                        top + child.baselineDistance);
            }
            child.verticalResolution = 2;
            child.setFinalVertical(top, bottom);
        }
    }

    /**
     * True only when every bit of check is set: a value of 0b0110 with check 0b0100 gives true,
     * and with check 0b1001 gives false. A check of 0 always gives true.
     */
    public static final boolean hasFlag(int $this$hasFlag, int check) {
        return ($this$hasFlag & check) == check;
    }
}
