package shadow;

/** The shadow config of a floating action button: legacy means a drawn (compat) shadow that the button pads for. */
public class FabConfig {
    private final boolean legacy;

    public FabConfig(boolean legacy) {
        this.legacy = legacy;
    }

    public boolean isLegacy() {
        return legacy;
    }
}
