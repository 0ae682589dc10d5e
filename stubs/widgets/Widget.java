// Stand-in for ConstraintLayout's widget model as layout.WidgetMeasurer reads it, not the real
// library. Plain data: no solver or dependency graph stands behind it.
package widgets;

public class Widget {
    public enum DimensionBehaviour {
        FIXED,
        WRAP_CONTENT,
        MATCH_CONSTRAINT
    }

    /** A run's dimension; resolved once the dependency graph has fixed it. */
    public static class Dimension {
        public boolean resolved;
    }

    /** One axis of the dependency graph, reduced to its dimension. */
    public static class Run {
        public final Dimension dimension = new Dimension();
    }

    public final Run horizontalRun = new Run();
    public final Run verticalRun = new Run();
    public float dimensionRatio;
    /** Per axis (0 horizontal, 1 vertical); 4 marks a ratio-driven match constraint. */
    public int[] resolvedMatchConstraintDefault = new int[2];
    public int matchConstraintDefaultWidth;
    public int matchConstraintDefaultHeight;

    private final DimensionBehaviour[] behaviours =
            {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    /** Indexed by Anchor.Type ordinal. */
    private final Anchor[] anchors = {new Anchor(), new Anchor()};
    private int x;
    private int y;
    private int width;
    private int height;
    private int minWidth;
    private int minHeight;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private boolean hasBaseline;
    private int baselineDistance;
    /** View.VISIBLE (0) or View.GONE (8). */
    private int visibility;
    private boolean skippedInMeasure;
    private boolean inHorizontalChain;
    private boolean inVerticalChain;

    /** @param orientation 0 horizontal, 1 vertical */
    public DimensionBehaviour getDimensionBehaviour(int orientation) {
        return behaviours[orientation];
    }

    public DimensionBehaviour getHorizontalDimensionBehaviour() {
        return behaviours[0];
    }

    public DimensionBehaviour getVerticalDimensionBehaviour() {
        return behaviours[1];
    }

    public void setHorizontalDimensionBehaviour(DimensionBehaviour behaviour) {
        behaviours[0] = behaviour;
    }

    public void setVerticalDimensionBehaviour(DimensionBehaviour behaviour) {
        behaviours[1] = behaviour;
    }

    public float getDimensionRatio() {
        return dimensionRatio;
    }

    public void setOrigin(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getRight() {
        return x + width;
    }

    public int getBottom() {
        return y + height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        // Stores any value: unlike ConstraintLayout's widget, which raises a width below the
        // minimum width to that minimum, this stub does not clamp.
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        // Also stores the height as given, without raising it to the minimum height.
        this.height = height;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        // A negative value is kept as is here, whereas ConstraintLayout's widget stores 0 instead.
        this.minWidth = minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public boolean hasBaseline() {
        return hasBaseline;
    }

    public void setHasBaseline(boolean hasBaseline) {
        this.hasBaseline = hasBaseline;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public boolean isSkippedInMeasure() {
        return skippedInMeasure;
    }

    public void setSkippedInMeasure(boolean skippedInMeasure) {
        this.skippedInMeasure = skippedInMeasure;
    }

    public boolean isInHorizontalChain() {
        return inHorizontalChain;
    }

    public boolean isInVerticalChain() {
        return inVerticalChain;
    }

    public void setInChain(boolean horizontal, boolean vertical) {
        inHorizontalChain = horizontal;
        inVerticalChain = vertical;
    }

    public Anchor getAnchor(Anchor.Type type) {
        return anchors[type.ordinal()];
    }
}
