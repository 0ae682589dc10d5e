/*
 * Sizes the children of a widget container through a caller-supplied Measurer callback, then runs
 * layout passes until sizes stop changing. measure first tries a direct solve when the options
 * allow it and no child is in a chain. If that does not solve both axes, it measures the children
 * that are not deferred, collects the match-constrained ones and runs a first layout pass. It then
 * gives those children up to two rounds of measuring, each followed by another pass if anything
 * changed. Every measurement goes through measureWidget, which reuses one shared MeasureResult as
 * both input and output of the callback.
 */
package layout;

import java.util.ArrayList;

import solver.SolverFlags;
import widgets.Anchor;
import widgets.OptimizationFlags;
import widgets.Widget;
import widgets.WidgetContainer;

public class WidgetMeasurer {
    /**
     * Rebuilt by collectMatchConstrainedWidgets on each measure; it holds every child with either
     * axis match-constrained, and the solver rounds read it by index.
     */
    private final ArrayList<Widget> matchConstrainedWidgets = new ArrayList<>();
    /**
     * Shared by every measureWidget call: inputs are overwritten per widget, but measured fields
     * keep the previous widget's values unless the Measurer writes them, so applyMeasure must set
     * all four measured fields.
     */
    private MeasureResult measureResult = new MeasureResult();
    /**
     * runPass sets the pass number on this container and lays it out, and measure reads its
     * minimum size, whichever layout is passed to those methods.
     */
    private WidgetContainer container;

    public WidgetMeasurer(WidgetContainer container) {
        this.container = container;
    }

    /**
     * Measure a widget with the Measurer.
     * Results can be found in the MeasureResult inner class.
     * Handles a ratio on a match-constraint dimension.
     *
     * @param measurer        the measurer callback
     * @param widget          the widget to measure
     * @param measureStrategy the strategy we use to measure
     * @return true if the measurer reported a measure, false otherwise
     */
    private boolean measureWidget(Measurer measurer, Widget widget, int measureStrategy) {
        // Load the widget's current behaviours and size as the callback's input; didMeasure is
        // cleared so a Measurer that leaves it untouched reports false.
        measureResult.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        measureResult.verticalBehavior = widget.getVerticalDimensionBehaviour();
        measureResult.width = widget.getWidth();
        measureResult.height = widget.getHeight();
        measureResult.didMeasure = false;
        measureResult.measureStrategy = measureStrategy;

        boolean horizontalMatchConstraint =
                (measureResult.horizontalBehavior == Widget.DimensionBehaviour.MATCH_CONSTRAINT);
        boolean verticalMatchConstraint =
                (measureResult.verticalBehavior == Widget.DimensionBehaviour.MATCH_CONSTRAINT);
        boolean horizontalUseRatio =
                horizontalMatchConstraint && widget.dimensionRatio > 0;
        boolean verticalUseRatio =
                verticalMatchConstraint && widget.dimensionRatio > 0;
        // Only a ratio-driven dimension whose resolved default equals 4 is relabelled; a
        // MATCH_CONSTRAINT width with dimensionRatio 2 but resolved default 0 still reaches the
        // measurer as MATCH_CONSTRAINT.
        if (horizontalUseRatio && widget.resolvedMatchConstraintDefault[0] == 4) {
            // a ratio-driven match-constraint dimension is passed to the measurer as fixed
            measureResult.horizontalBehavior = Widget.DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && widget.resolvedMatchConstraintDefault[1] == 4) {
            // a ratio-driven match-constraint dimension is passed to the measurer as fixed
            measureResult.verticalBehavior = Widget.DimensionBehaviour.FIXED;
        }

        // The callback reads the input fields and fills the measured ones, which are copied onto
        // the widget straight after without any check.
        measurer.applyMeasure(widget, measureResult);

        widget.setWidth(measureResult.measuredWidth);
        widget.setHeight(measureResult.measuredHeight);
        widget.setHasBaseline(measureResult.measuredHasBaseline);
        widget.setBaselineDistance(measureResult.measuredBaseline);

        // Strategy goes back to default so the shared result does not keep a pass-specific
        // strategy between calls.
        measureResult.measureStrategy = MeasureResult.STRATEGY_DEFAULT;
        return measureResult.didMeasure;
    }

    /**
     * Measures the children whose size is not left to the match-constraint passes,
     * then ends the measurer's pass.
     *
     * @param layout The layout being measured
     */
    private void applyMatchConstraints(WidgetContainer layout) {
        int numChildren = layout.children.size();
        boolean optimisable = layout.optimizeFor(64);
        Measurer measurer = layout.getMeasurer();

        for (int i = 0; i < numChildren; i++) {
            Widget child = layout.children.get(i);

            if (child.isSkippedInMeasure()) {
                continue;
            }
            // With optimization bit 64, children whose dimension runs are resolved on both axes
            // need no callback; children without runs fall through to measuring.
            if (optimisable && child.horizontalRun != null && child.verticalRun != null
                    && child.horizontalRun.dimension.resolved && child.verticalRun.dimension.resolved) {
                continue;
            }

            Widget.DimensionBehaviour horizontalBehaviour = child.getDimensionBehaviour(0);

            Widget.DimensionBehaviour verticalBehaviour = child.getDimensionBehaviour(1);

            final boolean isHorizontalMatchConstraint =
                    horizontalBehaviour == Widget.DimensionBehaviour.MATCH_CONSTRAINT;

            final boolean isVerticalMatchConstraint =
                    verticalBehaviour == Widget.DimensionBehaviour.MATCH_CONSTRAINT;

            // Both axes match-constrained with neither default equal to 1 defers the child to the
            // later rounds; defaults 0 and 0 give true, while a width default of 1 gives false
            // here.
            boolean wrapMatch =
                    isHorizontalMatchConstraint
                            && child.matchConstraintDefaultWidth != 1
                            && isVerticalMatchConstraint
                            && child.matchConstraintDefaultHeight != 1;

            // Optimization bit 1 defers more children: one match-constrained axis with default 0
            // while the other axis is not match-constrained and the child is outside a horizontal
            // chain, or any match-constrained axis with a positive ratio. Example: width
            // MATCH_CONSTRAINT default 0, height WRAP_CONTENT, no chain gives true.
            if (!wrapMatch && layout.optimizeFor(1)) {
                if (isHorizontalMatchConstraint
                        && child.matchConstraintDefaultWidth == 0
                        && !isVerticalMatchConstraint
                        && !child.isInHorizontalChain()) {
                    wrapMatch = true;
                }

                if (isVerticalMatchConstraint
                        && child.matchConstraintDefaultHeight == 0
                        && !isHorizontalMatchConstraint
                        && !child.isInHorizontalChain()) {
                    wrapMatch = true;
                }

                if (isHorizontalMatchConstraint || isVerticalMatchConstraint) {
                    if (child.dimensionRatio > 0) {
                        wrapMatch = true;
                    }
                }
            }

            if (wrapMatch) {
                continue;
            }

            // Only children not deferred above reach the measurer here, with the default strategy;
            // the boolean it returns is ignored.
            measureWidget(measurer, child, MeasureResult.STRATEGY_DEFAULT);
        }

        // Called once after the whole loop, even when no child was measured; no other method here
        // calls endPass.
        measurer.endPass();
    }

    /**
     * Lays out the container at the given size for one pass; the reason is not used.
     */
    private void runPass(WidgetContainer layout, String reason, int pass, int width, int height) {
        // Minimum sizes are stored and zeroed while the new size is written, then restored, so the
        // layout keeps its minimums afterwards.
        int paddingX = layout.getMinWidth();
        int paddingY = layout.getMinHeight();
        layout.setMinWidth(0);
        layout.setMinHeight(0);
        layout.setWidth(width);
        layout.setHeight(height);
        layout.setMinWidth(paddingX);
        layout.setMinHeight(paddingY);
        // Pass number and layout() go to the container given to the constructor; the layout
        // argument only receives the size.
        container.setPass(pass);
        container.layout();
    }

    /**
     * Measures the children of the layout; mode values of 1073741824 mean an exact size.
     *
     * @return always 0
     */
    public long measure(WidgetContainer constraintsLayout, int measureOptions, int paddingX,
                        int paddingY, int widthMode, int widthSize, int heightMode, int heightSize,
                        int lastMeasureWidth, int lastMeasureHeight) {
        Measurer measurer = constraintsLayout.getMeasurer();

        final int childCount = constraintsLayout.children.size();
        final int originalWidth = constraintsLayout.getWidth();
        final int originalHeight = constraintsLayout.getHeight();
        // Bit 128 asks for early termination and also makes the direct solve eligible; bit 64
        // alone makes it eligible without early termination.
        boolean earlyTerminate = OptimizationFlags.isSet(measureOptions, 128);
        boolean optimisable =
                earlyTerminate
                        || OptimizationFlags.isSet(measureOptions, 64);

        if (optimisable) {
            for (int i = 0; i < childCount; i++) {
                Widget child = constraintsLayout.children.get(i);
                final boolean
                        isHorizontalMatchConstraint =
                        child.getHorizontalDimensionBehaviour() == Widget.DimensionBehaviour.MATCH_CONSTRAINT;
                final boolean isVerticalMatchConstraint =
                        child.getVerticalDimensionBehaviour() == Widget.DimensionBehaviour.MATCH_CONSTRAINT;
                final boolean horizontalRatio =
                        (isHorizontalMatchConstraint && isVerticalMatchConstraint)
                                && child.getDimensionRatio() > 0;
                // Any child in a horizontal or vertical chain turns the direct solve off; the
                // ratio terms cannot change the outcome since the plain chain tests already cover
                // those children.
                if ((child.isInHorizontalChain() && horizontalRatio)
                        || (child.isInVerticalChain() && horizontalRatio)
                        || child.isInHorizontalChain()
                        || child.isInVerticalChain()) {
                    optimisable = false;
                    break;
                }
            }
        }

        if (optimisable) {
            boolean measureFlag = SolverFlags.measureEnabled;
        }

        // Direct solving also needs both axes exact, unless early termination is set, which allows
        // it with any modes.
        optimisable = optimisable
                && (widthMode == 1073741824 && heightMode == 1073741824
                || earlyTerminate);

        boolean allSolved;
        int solvedDimensions;
        if (optimisable) {
            // Targets are capped by the layout's maximum: maxWidth 500 with widthSize 800 gives
            // 500, and the graph is invalidated only when an exact axis actually changes size.
            final int minWidth = Math.min(constraintsLayout.getMaxWidth(), widthSize);
            final int minHeight = Math.min(constraintsLayout.getMaxHeight(), heightSize);
            if (widthMode == 1073741824
                    && constraintsLayout.getWidth() != minWidth) {
                constraintsLayout.setWidth(minWidth);
                constraintsLayout.invalidateGraph();
            }
            if (heightMode == 1073741824
                    && constraintsLayout.getHeight() != minHeight) {
                constraintsLayout.setHeight(minHeight);
                constraintsLayout.invalidateGraph();
            }
            // Both axes exact solve in one directMeasure call and count as two dimensions;
            // otherwise setup runs first and each exact axis is solved separately, adding one.
            // Example: early termination with only width exact gives solvedDimensions 1, so the
            // full path below still runs.
            if (widthMode == 1073741824
                    && heightMode == 1073741824) {
                allSolved = constraintsLayout.directMeasure(earlyTerminate);
                solvedDimensions = 2;
            } else {
                final boolean optimisableY = constraintsLayout.directMeasureSetup(earlyTerminate);
                if (widthMode == 1073741824) {
                    allSolved = constraintsLayout.directMeasureWithOrientation(earlyTerminate, 0);
                    allSolved &= optimisableY;
                    solvedDimensions = 1;
                } else {
                    allSolved = optimisableY;
                    solvedDimensions = 0;
                }
                if (heightMode == 1073741824) {
                    final boolean metrics =
                            constraintsLayout.directMeasureWithOrientation(earlyTerminate, 1);
                    allSolved = allSolved && metrics;
                    solvedDimensions += 1;
                }
            }
            // Run results are copied back only when every attempted solve succeeded, and only for
            // the exact axes.
            if (allSolved) {
                constraintsLayout.updateFromRuns(
                        widthMode == 1073741824,
                        heightMode == 1073741824);
            }
        } else {
            allSolved = false;
            solvedDimensions = 0;
        }

        // The callback path runs unless both axes were solved directly; the optimization level is
        // saved here and put back at the end of this branch.
        if (!allSolved || solvedDimensions != 2) {
            int startingMeasureOptions = constraintsLayout.getOptimizationLevel();
            if (childCount > 0) {
                applyMatchConstraints(constraintsLayout);
            }
            // The list is rebuilt after the first measurements and before pass 0, and collecting
            // also invalidates the graph.
            collectMatchConstrainedWidgets(constraintsLayout);
            final int nonSkippedMatchConstrainedCount = matchConstrainedWidgets.size();
            if (childCount > 0) {
                // Pass 0 uses the size captured on entry, so a width capped to 500 above is reset
                // to the entry width here.
                runPass(constraintsLayout, "First pass", 0, originalWidth, originalHeight);
            }
            if (nonSkippedMatchConstrainedCount > 0) {
                boolean containerWrapWidth =
                        constraintsLayout.getHorizontalDimensionBehaviour()
                                == Widget.DimensionBehaviour.WRAP_CONTENT;
                boolean containerWrapHeight =
                        constraintsLayout.getVerticalDimensionBehaviour()
                                == Widget.DimensionBehaviour.WRAP_CONTENT;

                // Start from the larger of the laid-out size and the container's minimum; a
                // wrap-content axis raises this when a resized child extends past it.
                int maxRight = Math.max(constraintsLayout.getWidth(), container.getMinWidth());
                int maxBottom = Math.max(constraintsLayout.getHeight(), container.getMinHeight());

                for (int i = 0; i < nonSkippedMatchConstrainedCount; i++) {
                    Widget child = matchConstrainedWidgets.get(i);
                }

                // At most two rounds: round 0 measures with the first-pass strategy and round 1
                // with the second-pass one, and each round that changes something is followed by
                // layout pass 1 or 2.
                for (int solverPass = 0; solverPass < 2; solverPass++) {
                    boolean remeasureNeeded = false;
                    for (int i = 0; i < nonSkippedMatchConstrainedCount; i++) {
                        Widget child = matchConstrainedWidgets.get(i);
                        if (child.getVisibility() == 8) {
                            // don't measure views in the GONE state.
                            continue;
                        }
                        if (optimisable
                                && child.horizontalRun.dimension.resolved
                                && child.verticalRun.dimension.resolved) {
                            // don't measure widgets we took care of optimizing directly.
                            continue;
                        }

                        // Size and baseline before measuring are kept to detect what the callback
                        // changed.
                        int w = child.getWidth();
                        int h = child.getHeight();
                        int b = child.getBaselineDistance();

                        int measureStrategy = MeasureResult.STRATEGY_FIRST_PASS;
                        if (solverPass == 1) {
                            // we use a different strategy when we measure the first pass
                            // vs. the second pass.
                            measureStrategy = MeasureResult.STRATEGY_SECOND_PASS;
                        }

                        boolean measured = measureWidget(measurer, child, measureStrategy);

                        // A reported measure alone forces another layout pass, even if no size
                        // changed.
                        remeasureNeeded |= measured;

                        int measuredW = child.getWidth();
                        int measuredH = child.getHeight();

                        if (measuredW != w) {
                            child.setWidth(measuredW);
                            // Example: maxRight 300, child right edge 320 and right margin 8 raise
                            // maxRight to 328; an edge at or below the current maximum leaves it
                            // unchanged.
                            if (containerWrapWidth
                                    && child.getRight() > maxRight) {
                                int right = child.getRight()
                                        + child.getAnchor(Anchor.Type.RIGHT).getMargin();
                                maxRight = Math.max(maxRight, right);
                            }
                            remeasureNeeded = true;
                        }

                        if (measuredH != h) {
                            child.setHeight(measuredH);
                            if (containerWrapHeight
                                    && child.getBottom()
                                    > maxBottom) {
                                int bottom = child.getBottom()
                                        + child.getAnchor(Anchor.Type.BOTTOM).getMargin();
                                maxBottom = Math.max(maxBottom, bottom);
                            }
                            remeasureNeeded = true;
                        }

                        // A moved baseline also forces a new pass, but only for children that
                        // report having one.
                        if (child.hasBaseline() && b != child.getBaselineDistance()) {
                            remeasureNeeded = true;
                        }
                    }
                    // Stop once a round neither got a reported measure nor changed any size or
                    // baseline; otherwise lay out again with pass number round plus one.
                    if (!remeasureNeeded) {
                        break;
                    }
                    runPass(constraintsLayout, "intermediate pass", solverPass + 1,
                            originalWidth, originalHeight);
                }
            }
            constraintsLayout.setOptimizationLevel(startingMeasureOptions);
        }
        return 0;
    }

    /**
     * Collect the match constraint widgets, it will be used to calculate all the measures
     *
     * @param layout the layout being measured
     */
    public void collectMatchConstrainedWidgets(WidgetContainer layout) {
        // Clearing first keeps entries from an earlier measure out; no visibility or skip filter
        // is applied, so GONE children are included and left to the solver rounds to pass over.
        matchConstrainedWidgets.clear();
        int numChildren = layout.children.size();
        for (int i = 0; i < numChildren; i++) {
            Widget child = layout.children.get(i);
            if (child.getHorizontalDimensionBehaviour() == Widget.DimensionBehaviour.MATCH_CONSTRAINT
                    || child.getVerticalDimensionBehaviour() == Widget.DimensionBehaviour.MATCH_CONSTRAINT) {
                matchConstrainedWidgets.add(child);
            }
        }
        // The graph is invalidated on every call, even when the list comes out empty.
        layout.invalidateGraph();
    }

    /**
     * Carries data both ways for one applyMeasure call: measureWidget writes the behaviours, size
     * and strategy, and the Measurer writes the measured fields and didMeasure.
     */
    public static class MeasureResult {
        public static int STRATEGY_DEFAULT = 0;
        public static int STRATEGY_FIRST_PASS = 1;
        public static int STRATEGY_SECOND_PASS = 2;

        public Widget.DimensionBehaviour horizontalBehavior;
        public Widget.DimensionBehaviour verticalBehavior;
        public int width;
        public int height;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
        public boolean didMeasure;
        public int measureStrategy;
    }

    /**
     * Callback that does the actual sizing; applyMeasure runs once per measured widget, and
     * endPass runs once after the non-deferred children are measured.
     */
    public interface Measurer {
        void applyMeasure(Widget constraintWidget, MeasureResult result);

        void endPass();
    }
}
