package imagetag;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Sets the view tag id Glide keeps its requests under, so views can keep their own tags.
 */
public final class ImageTagHelper {

    /**
     * Static, so this holds once per loaded class, shared by every Application in the process.
     */
    private static boolean set;

    private ImageTagHelper() {
    }

    /** Glide takes the tag id once per process; a second Application in the same process keeps it. */
    public static synchronized void setImageTag(int tagId) {
        // The first id wins. Later calls are ignored, even with a different id.
        if (!set) {
            set = true;
            ViewTarget.setTagId(tagId);
        }
    }
}
