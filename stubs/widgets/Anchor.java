// Stand-in for ConstraintLayout's widget model (a widget's anchor) as layout.WidgetMeasurer reads
// it, not the real library.
package widgets;

public class Anchor {
    /** The anchors WidgetMeasurer asks for. */
    public enum Type {
        RIGHT,
        BOTTOM
    }

    private int margin;

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }
}
