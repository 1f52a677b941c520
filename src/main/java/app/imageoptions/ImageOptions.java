package app.imageoptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Options of an image request (app.common.ImageLoader): collected here, turned into Glide's
 * RequestOptions by build().
 */
public class ImageOptions {
    private int placeholderId;

    /** The drawable shown while the image loads. */
    public ImageOptions placeholder(int resId) {
        this.placeholderId = resId;
        return this;
    }

    public RequestOptions build() {
        RequestOptions options = new RequestOptions();
        // 0 means no placeholder was set; 0 is never a valid resource id.
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
        }
        return options;
    }
}
