// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): what a native ad loader is asked for (only passed along here).
package app.ad.spec;

public class AdSpec {
}
