package bounce;

/**
 * Set as an ad container's tag to show the Pangle feed ad only after a delay.
 */
public class BounceConfig {
    /** Delay before the ad view is shown, in seconds. */
    public int delay;
}
