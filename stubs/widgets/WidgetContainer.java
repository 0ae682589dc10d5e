// Stand-in for ConstraintLayout's widget model (the container) as layout.WidgetMeasurer reads it,
// not the real library. No solver is written: the solver calls do the least WidgetMeasurer needs.
package widgets;

import java.util.ArrayList;

import layout.WidgetMeasurer;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    /** The number of the pass the next layout() runs. */
    protected int pass;
    private WidgetMeasurer.Measurer measurer;
    private int optimizationLevel;

    public WidgetMeasurer.Measurer getMeasurer() {
        return measurer;
    }

    public void setMeasurer(WidgetMeasurer.Measurer measurer) {
        this.measurer = measurer;
    }

    public int getOptimizationLevel() {
        return optimizationLevel;
    }

    public void setOptimizationLevel(int optimizationLevel) {
        this.optimizationLevel = optimizationLevel;
    }

    /** True when every bit of feature is set in the optimization level. */
    public boolean optimizeFor(int feature) {
        return (optimizationLevel & feature) == feature;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    /** Runs one solver pass; without a solver, only the pass number is kept. */
    public void layout() {
    }

    /** Drops the dependency graph; there is none here. */
    public void invalidateGraph() {
    }

    /** @return whether every child's runs are resolved on both axes */
    public boolean directMeasure(boolean optimizeWrap) {
        return resolved(0) && resolved(1);
    }

    /** @return false: no graph is set up without a solver */
    public boolean directMeasureSetup(boolean optimizeWrap) {
        return false;
    }

    /** @return whether every child's run on the axis (0 horizontal, 1 vertical) is resolved */
    public boolean directMeasureWithOrientation(boolean optimizeWrap, int orientation) {
        return resolved(orientation);
    }

    /** Copies run results onto the widgets; the runs here carry no sizes. */
    public void updateFromRuns(boolean updateHorizontal, boolean updateVertical) {
    }

    private boolean resolved(int orientation) {
        for (Widget child : children) {
            Run run = orientation == 0 ? child.horizontalRun : child.verticalRun;
            if (!run.dimension.resolved) {
                return false;
            }
        }
        return true;
    }
}
