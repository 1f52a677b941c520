package app.imagerequests;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to image loading (app.common.ImageLoader), a thin layer over Glide:
 * with(context).newRequest().load(url).apply(options).into(imageView).
 */
public class ImageRequests {
    private final RequestManager manager;

    private ImageRequests(RequestManager manager) {
        this.manager = manager;
    }

    /** Requests bound to the context's lifecycle (an activity's, or the application's). */
    public static ImageRequests with(Context context) {
        // Glide ties requests to an activity's lifecycle, pausing and clearing them with it; an
        // application context keeps them for the app's life.
        return new ImageRequests(Glide.with(context));
    }

    /** A new request that loads into a drawable. */
    public RequestBuilder<Drawable> newRequest() {
        return manager.asDrawable();
    }
}
