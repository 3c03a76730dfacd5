/*
 * Positions a guide widget from its parent's edges in the anchor-node graph. Orientation 1 uses
 * the horizontal axis and sets x; any other value uses the vertical axis and sets y. context ties
 * start to the parent's start or end node with a fixed offset. When neither begin nor end is set,
 * it ties start to the parent's end instead, and linkTo scales that end value by the percent once
 * start is ready.
 */
package o;

class DependencyHandler extends LayoutRun {
    public DependencyHandler(LayoutWidget widget) {
        super(widget);
        // Clears both of the widget's axis runs before wiring; stateIndex keeps the guide's
        // orientation.
        widget.horizontalRun.clear();
        widget.verticalRun.clear();
        this.stateIndex = ((GuideWidget) widget).getOrientation();
    }

    @Override
    void clear() {
        start.clearState();
    }

    @Override
    void reset() {
        start.resolved = false;
        end.resolved = false;
    }

    private void addDependency(AnchorNode node) {
        start.dependents.add(node);
        node.targets.add(start);
    }

    @Override
    public void linkTo(Linkable target) {
        // Does nothing until start is ready, and nothing more once it is resolved.
        if (!start.ready) {return;}
        if (start.resolved) {return;}
        AnchorNode n1 = start.targets.get(0);
        GuideWidget c = (GuideWidget) this.widget;
        // Scales the first target's value by the percent and adds 0.5 before truncating: 1000 at
        // 0.3333 gives 333.8, so 333, and 1000 at 0.25 gives 250.5, so 250.
        int d1 = (int) (n1.value * c.getPercent() + 0.5f);
        start.resolve(d1);
    }

    @Override
    void context() {
        GuideWidget c = (GuideWidget) this.widget;
        int circleConstraintIndex = c.getBegin(), circleConstraintOppositeIndex = c.getEnd();
        c.getPercent();
        if (c.getOrientation() == 1) {
            // A value of -1 means unset, and begin wins over end; the end offset is stored
            // negated, so begin 20 gives margin 20 from the parent's start and end 20 gives margin
            // -20 from its end.
            if (circleConstraintIndex != -1) {
                start.targets.add(widget.parent.horizontalRun.start);
                widget.parent.horizontalRun.start.dependents.add(start);
                start.margin = circleConstraintIndex;
            } else if (circleConstraintOppositeIndex != -1) {
                start.targets.add(widget.parent.horizontalRun.end);
                widget.parent.horizontalRun.end.dependents.add(start);
                start.margin = -circleConstraintOppositeIndex;
            } else {
                // With neither offset set, start is delegated and targets the parent's end, whose
                // value linkTo scales by the percent.
                start.delegated = true;
                start.targets.add(widget.parent.horizontalRun.end);
                widget.parent.horizontalRun.end.dependents.add(start);
            }
            // The widget's own start and end on this axis then depend on start.
            addDependency(widget.horizontalRun.start);
            addDependency(widget.horizontalRun.end);
        } else {
            if (circleConstraintIndex != -1) {
                start.targets.add(widget.parent.verticalRun.start);
                widget.parent.verticalRun.start.dependents.add(start);
                start.margin = circleConstraintIndex;
            } else if (circleConstraintOppositeIndex != -1) {
                start.targets.add(widget.parent.verticalRun.end);
                widget.parent.verticalRun.end.dependents.add(start);
                start.margin = -circleConstraintOppositeIndex;
            } else {
                start.delegated = true;
                start.targets.add(widget.parent.verticalRun.end);
                widget.parent.verticalRun.end.dependents.add(start);
            }
            addDependency(widget.verticalRun.start);
            addDependency(widget.verticalRun.end);
        }
    }

    @Override
    public void applyToWidget() {
        if (((GuideWidget) widget).getOrientation() == 1) {
            widget.setX(start.value);
        } else {
            widget.setY(start.value);
        }
    }

    @Override
    boolean stateSeed() {
        return false;
    }
}
