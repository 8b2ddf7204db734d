// Stand-in for the PickImage library (com.vansuita.pickimage, not served): what a pick hands back.
package com.vansuita.pickimage.bean;

import android.graphics.Bitmap;
import android.net.Uri;

import com.vansuita.pickimage.enums.EPickType;

/**
 * The picked picture, already decoded and scaled to the setup's max size. {@link #getPath()} is
 * the file the camera wrote (null for gallery picks); {@link #getError()} is set when decoding
 * failed, and the bitmap is then null.
 */
public class PickResult {
    private final EPickType pickType;
    private final Uri uri;
    private final String path;
    private final Bitmap bitmap;
    private final Throwable error;

    public PickResult(EPickType pickType, Uri uri, String path, Bitmap bitmap, Throwable error) {
        this.pickType = pickType;
        this.uri = uri;
        this.path = path;
        this.bitmap = bitmap;
        this.error = error;
    }

    public EPickType getPickType() {
        return pickType;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Throwable getError() {
        return error;
    }
}
