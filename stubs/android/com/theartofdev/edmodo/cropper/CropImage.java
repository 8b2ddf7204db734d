// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served): the builder that
// starts the crop screen and the reader of its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_FIX_ASPECT_RATIO = "CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO";
    static final String EXTRA_FLIP_HORIZONTALLY = "CROP_IMAGE_EXTRA_FLIP_HORIZONTALLY";
    static final String EXTRA_CROP_BUTTON_TITLE = "CROP_IMAGE_EXTRA_CROP_BUTTON_TITLE";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    /** The crop screen's result, or null when it came back without data (cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private int aspectX = 1;
        private int aspectY = 1;
        private boolean fixAspectRatio = false;
        private boolean flipHorizontally = false;
        private CharSequence cropButtonTitle = null;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Sets the ratio of the crop window and fixes it, as setFixAspectRatio(true) does. */
        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.fixAspectRatio = true;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /** Starts with the picture mirrored left to right. */
        public ActivityBuilder setFlipHorizontally(boolean flipHorizontally) {
            this.flipHorizontally = flipHorizontally;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            this.cropButtonTitle = title;
            return this;
        }

        public Intent getIntent(Context context) {
            // Each option travels in its own extra, read back only by this package's
            // CropImageActivity; the library packs source and options into one bundle extra. Its
            // getIntent also validates the options first, throwing IllegalArgumentException for an
            // aspect side of zero or less, a check absent here.
            return new Intent(context, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY)
                    .putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio)
                    .putExtra(EXTRA_FLIP_HORIZONTALLY, flipHorizontally)
                    .putExtra(EXTRA_CROP_BUTTON_TITLE, cropButtonTitle);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped picture (a JPEG in the app's cache). */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
