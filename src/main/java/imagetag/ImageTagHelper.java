package imagetag;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Sets the view tag id Glide keeps its requests under, so views can keep their own tags.
 */
public final class ImageTagHelper {

    private ImageTagHelper() {
    }

    public static void setImageTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
