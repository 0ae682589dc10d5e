/*
 * Tests WidgetMeasurer.measure on its fallback path, with the test itself as the container's
 * Measurer so that each measure, end of pass and layout pass lands in one shared log. Every test
 * adds children through child(), sets grow, runs measure(), and then checks the full log order and
 * the resulting widget sizes.
 */
package layout;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import widgets.Widget;
import widgets.Widget.DimensionBehaviour;
import widgets.WidgetContainer;

/**
 * Runs the fallback path (measure options 0). The log holds "child@strategy" per applyMeasure,
 * "endPass", and "layoutN" per layout pass.
 */
public class WidgetMeasurerTest implements WidgetMeasurer.Measurer {
    /**
     * Each test compares the whole list, so the order of entries matters as much as their content.
     */
    private final List<String> log = new ArrayList<>();
    /** Added to the widget's size by each measure. */
    private int grow;

    /**
     * Each layout() logs the container's current pass number, so the log shows how many passes
     * ran.
     */
    private final WidgetContainer container = new WidgetContainer() {
        @Override
        public void layout() {
            log.add("layout" + pass);
            // a pass that changes the level, which measure must put back
            setOptimizationLevel(0);
        }
    };

    @Override
    public void applyMeasure(Widget widget, WidgetMeasurer.MeasureResult result) {
        // The number is the child's index in the container, set by the order of child() calls, for
        // example "0@1".
        log.add(container.children.indexOf(widget) + "@" + result.measureStrategy);
        // The measured size is the requested size plus grow, so a width of 10 with grow 5 gives
        // 15.
        result.measuredWidth = result.width + grow;
        result.measuredHeight = result.height + grow;
        result.didMeasure = false;
    }

    @Override
    public void endPass() {
        log.add("endPass");
    }

    private Widget child(DimensionBehaviour behaviour) {
        Widget child = new Widget();
        child.setHorizontalDimensionBehaviour(behaviour);
        child.setVerticalDimensionBehaviour(behaviour);
        child.setWidth(10);
        child.setHeight(10);
        container.children.add(child);
        return child;
    }

    private void measure() {
        container.setMeasurer(this);
        new WidgetMeasurer(container).measure(container, 0, 0, 0,
                View.MeasureSpec.EXACTLY, 100, View.MeasureSpec.EXACTLY, 100, 0, 0);
    }

    @Test
    public void measuresChildrenThroughMeasurerThenEndsPass() {
        Widget fixed = child(DimensionBehaviour.FIXED);
        Widget skipped = child(DimensionBehaviour.FIXED);
        // This child is expected to keep its width of 10 and to leave no entry in the log.
        skipped.setSkippedInMeasure(true);
        grow = 5;

        measure();

        assertEquals(List.of("0@0", "endPass", "layout0"), log);
        assertEquals(15, fixed.getWidth());
        assertEquals(15, fixed.getHeight());
        assertEquals(10, skipped.getWidth());
    }

    @Test
    public void goneChildIsLeftOutAndUnchangedRoundStops() {
        child(DimensionBehaviour.MATCH_CONSTRAINT);
        // This GONE child, at index 1, is expected to be absent from the log.
        child(DimensionBehaviour.MATCH_CONSTRAINT).setVisibility(View.GONE);

        measure();

        // match-constraint children wait for the remeasure round; grow 0 and didMeasure false
        // change nothing, so no pass 1 follows
        assertEquals(List.of("endPass", "layout0", "0@1"), log);
    }

    @Test
    public void changedSizeForcesPassesForAtMostTwoRounds() {
        Widget match = child(DimensionBehaviour.MATCH_CONSTRAINT);
        // Set to 1 so the test can check it is back at 1 after layout() has set it to 0.
        container.setOptimizationLevel(1);
        grow = 5;

        measure();

        // Round 1 grows the width from 10 to 15, which forces layout1; round 2 grows it to 20,
        // which forces layout2; no third round follows.
        assertEquals(List.of("endPass", "layout0", "0@1", "layout1", "0@2", "layout2"), log);
        assertEquals(20, match.getWidth());
        assertEquals(1, container.getOptimizationLevel());
    }
}
