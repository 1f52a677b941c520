// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): turns a size in rp into pixels.
package app.ad.scale;

public interface StyleScaler {
    int scale(double rp);
}
