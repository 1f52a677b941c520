// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): lets tasks of higher priority go first (held by DefaultLoadControl; nothing here asks it anything).
package media.avc;

public final class PriorityTaskManager {
}
