// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): the groups of tracks a media source exposes (only passed along here).
package media.source;

public final class TrackGroupArray {
}
