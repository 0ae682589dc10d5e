package resources;

/** The app's drawables, by name. */
public final class Drawables {
    public static final int logo = R.drawable.logo;

    private Drawables() {
    }
}
