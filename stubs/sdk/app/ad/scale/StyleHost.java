// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): an ad view whose style sizes in rp are scaled by its scaler (null: no scaling).
package app.ad.scale;

public interface StyleHost {
    StyleScaler getScaler();
}
