package app.ad.meta;

/**
 * Base of the ad helper holders (Kotlin file facades); they hold no state and are never created.
 */
public abstract class AdHelperBase {
}
