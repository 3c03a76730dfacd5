/*
 * Holds a list of child layout widgets and keeps each child's parent link in step with that list.
 * Reset and solver-variable reset pass down through the children.
 */
package o;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ContainerWidget extends ConstraintWidget {


    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    /**
     * Re-adding a widget that is already in this container moves it to the end, because
     * ArrayList.remove drops the earlier copy.
     */
    public void addChild(ConstraintWidget widget) {
        children.add(widget);
        // The old parent's removeChild also resets the widget, so the new parent is set only after
        // that. A non-null parent must be a ContainerWidget or the cast throws.
        if (widget.getParent() != null) {
            ContainerWidget container = (ContainerWidget) widget.getParent();
            container.removeChild(widget);
        }
        widget.setParent(this);
    }

    public void removeChild(ConstraintWidget widget) {
        // A widget that is not a child is still reset.
        children.remove(widget);
        widget.reset();
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return children;
    }

    /**
     * Descends depth-first into children that are containers themselves and leaves the other
     * children untouched.
     */
    public void applyToChildren() {
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof ContainerWidget) {
                ((ContainerWidget) widget).applyToChildren();
            }
        }

    }

    @Override
    public void resetSolverVariables(Cache system) {
        super.resetSolverVariables(system);

        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.resetSolverVariables(system);
        }
    }

    /**
     * Unlike removeChild, this leaves each former child's parent link and state unchanged.
     */
    public void removeAllChildren() {
        children.clear();
    }


}
