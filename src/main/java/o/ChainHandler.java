/*
 * Resolves a barrier's single position in a graph of anchor nodes. For a BarrierWidget, context
 * records one edge of each child as a target of the run's start node and start as that edge's
 * dependent. Barrier types 0 to 3 pick the left, right, top or bottom edge. It also makes the
 * widget's own start and end on that axis depend on start. linkTo then resolves start to the
 * smallest or largest target value plus the margin, and applyToWidget copies that value to the
 * widget's x or y.
 */
package o;

class ChainHandler extends LayoutRun {
    public ChainHandler(LayoutWidget widget) {
        super(widget);
    }

    /**
     * Drops the group and the start node's state; reset, by contrast, keeps the wiring and only
     * clears resolved.
     */
    @Override
    void clear() {
        group = null;
        start.clearState();
    }

    @Override
    void reset() {
        start.resolved = false;
    }

    /**
     * Makes the given node depend on this run's start: start lists the node as a dependent and the
     * node lists start as a target.
     */
    private void addDependency(AnchorNode node) {
        start.dependents.add(node);
        node.targets.add(start);
    }

    @Override
    void context() {
        // Only barriers are wired, so for any other widget start gets no targets or dependents
        // here.
        if (!(widget instanceof BarrierWidget)) {
            return;
        }
        start.delegated = true;
        BarrierWidget ranchor = (BarrierWidget) widget;
        int orientation = ranchor.getBarrierType();
        boolean isChainSpread = ranchor.includesGone();
        // Children with visibility GONE (8) are only linked when included.
        switch (orientation) {
            // Types 0 and 1 link horizontal child edges and 2 and 3 vertical ones; each case then
            // ties the widget's own run on that axis to start.
            case 0:
                this.start.type = AnchorNode.Type.LEFT;
                for (int i = 0; i < ranchor.widgetCount; i++) {
                    LayoutWidget child = ranchor.widgets[i];
                    if (!isChainSpread && child.getVisibility() == 8) {
                        continue;
                    }
                    AnchorNode node = child.horizontalRun.start;
                    node.dependents.add(start);
                    start.targets.add(node);
                }
                addDependency(widget.horizontalRun.start);
                addDependency(widget.horizontalRun.end);
                break;
            case 1:
                this.start.type = AnchorNode.Type.RIGHT;
                for (int i = 0; i < ranchor.widgetCount; i++) {
                    LayoutWidget child = ranchor.widgets[i];
                    if (!isChainSpread && child.getVisibility() == 8) {
                        continue;
                    }
                    AnchorNode node = child.horizontalRun.end;
                    node.dependents.add(start);
                    start.targets.add(node);
                }
                addDependency(widget.horizontalRun.start);
                addDependency(widget.horizontalRun.end);
                break;
            case 2:
                this.start.type = AnchorNode.Type.TOP;
                for (int i = 0; i < ranchor.widgetCount; i++) {
                    LayoutWidget child = ranchor.widgets[i];
                    if (!isChainSpread && child.getVisibility() == 8) {
                        continue;
                    }
                    AnchorNode node = child.verticalRun.start;
                    node.dependents.add(start);
                    start.targets.add(node);
                }
                addDependency(widget.verticalRun.start);
                addDependency(widget.verticalRun.end);
                break;
            case 3:
                this.start.type = AnchorNode.Type.BOTTOM;
                for (int i = 0; i < ranchor.widgetCount; i++) {
                    LayoutWidget child = ranchor.widgets[i];
                    if (!isChainSpread && child.getVisibility() == 8) {
                        continue;
                    }
                    AnchorNode node = child.verticalRun.end;
                    node.dependents.add(start);
                    start.targets.add(node);
                }
                addDependency(widget.verticalRun.start);
                addDependency(widget.verticalRun.end);
                break;
        }
    }

    @Override
    public void linkTo(Linkable target) {
        BarrierWidget ranchor = (BarrierWidget) widget;
        int orientation = ranchor.getBarrierType();
        int min = -1;
        int max = 0;
        // Scans every target for the smallest and largest values; min uses -1 as its unset mark
        // and max starts at 0, so with no targets the result is margin - 1 for types 0 and 2 and
        // margin for types 1 and 3.
        for (AnchorNode node : start.targets) {
            int value = node.value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Types 0 and 2 take the smallest edge, 1 and 3 the largest: targets at 10, 40 and 25 with
        // margin 5 give 15 for type 0 and 45 for type 1.
        if (orientation == 0
                || orientation == 2) {
            start.resolve(min + ranchor.getMargin());
        } else {
            start.resolve(max + ranchor.getMargin());
        }
    }

    @Override
    public void applyToWidget() {
        if (widget instanceof BarrierWidget) {
            int orientation = ((BarrierWidget) widget).getBarrierType();
            // Types 0 and 1 are horizontal, so the value becomes x; types 2 and 3 set y.
            if (orientation == 0 ||
                    orientation == 1) {
                widget.setX(start.value);
            } else {
                widget.setY(start.value);
            }
        }
    }

    @Override
    boolean stateSeed() {
        return false;
    }
}
