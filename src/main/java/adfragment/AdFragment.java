package adfragment;

/**
 * The caller a reward-video response is handed back to (AdSlotOwner.handleResponse); it carries
 * no members of its own.
 */
public interface AdFragment {
}
