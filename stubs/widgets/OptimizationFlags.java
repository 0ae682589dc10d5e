// Stand-in for ConstraintLayout's optimization flags as layout.WidgetMeasurer reads them, not the
// real library.
package widgets;

public class OptimizationFlags {
    /** True when every bit of flag is set in options. */
    public static boolean isSet(int options, int flag) {
        return (options & flag) == flag;
    }
}
