// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): the corner state of an ad view (only passed along here).
package app.ad.view;

public class CornerInfo {
}
