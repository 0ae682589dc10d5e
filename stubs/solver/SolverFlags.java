// Stand-in for ConstraintLayout's solver flags as layout.WidgetMeasurer reads them, not the real
// library.
package solver;

public class SolverFlags {
    /** Whether the solver measures during a pass; read by WidgetMeasurer on the direct path. */
    public static boolean measureEnabled;
}
