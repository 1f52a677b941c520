/*
 * Fixed description of an image's size, id and file name, plus one mutable Bitmap slot that
 * callers fill with setBitmap and read with getBitmap.
 */
package render;

import android.graphics.Bitmap;

/** Data class describing an image asset. */
public class ImageAsset {
    private final int width;
    private final int height;
    private final String fileName;
    private final String dirName;
    private final String imageId;
    /**
     * Stays null until setBitmap is called; getBitmap returns whatever was last stored, including
     * null.
     */
    private Bitmap bitmap; // This is set externally.

    /**
     * Mind the argument order: imageId comes before fileName and dirName.
     */
    public ImageAsset(int width, int height, String imageId, String fileName, String dirName) {
        this.width = width;
        this.height = height;
        this.imageId = imageId;
        this.fileName = fileName;
        this.dirName = dirName;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getId() {
        return this.imageId;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
