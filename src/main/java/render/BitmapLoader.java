/*
 * Single-method callback that produces a Bitmap for a given ImageAsset.
 */
package render;

import android.graphics.Bitmap;

public interface BitmapLoader {
  Bitmap loadBitmap(final ImageAsset asset);
}
