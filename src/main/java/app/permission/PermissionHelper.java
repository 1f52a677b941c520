package app.permission;

/**
 * State of the app's permission request that waits for the user's sign-in: UserLoginService asks it,
 * after a successful login, whether a request is running (isActive) or waiting (isPending), and clears
 * it otherwise. Handed out by ads.sdk2.AdManager2.getVideoManager().
 */
public class PermissionHelper {

    private boolean active;
    private boolean pending;

    /** A permission request is being shown now. */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Whether a request waits to be shown; with consume, the waiting request is taken (the caller
     * shows it) so it is reported once.
     */
    public boolean isPending(boolean consume) {
        // The old value is read before the clear, so a consuming call reports true once and later
        // calls report false.
        boolean wasPending = pending;
        if (consume) {
            pending = false;
        }
        return wasPending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Clears both flags, unlike isPending(true), which leaves active as it is.
     */
    public void resetState() {
        active = false;
        pending = false;
    }
}
