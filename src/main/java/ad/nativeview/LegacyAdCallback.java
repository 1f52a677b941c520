/*
 * Deprecated sub-interface of VideoAdListener that declares no methods of its own.
 */
package ad.nativeview;

@Deprecated
public interface LegacyAdCallback extends VideoAdListener {
}
