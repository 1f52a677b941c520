// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): one native ad handed to a NativeAdListener.
package app.ad.listener;

public interface NativeResponse {
}
