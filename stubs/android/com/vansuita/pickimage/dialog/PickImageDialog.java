// Stand-in for the PickImage library (com.vansuita.pickimage, not served): the picker. It offers
// the setup's sources in a list dialog, starts the gallery or the camera, and hands the decoded
// picture to the listener.
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A headless fragment: it stays added while the gallery or camera is open (so their result comes
 * back to it) and removes itself once the pick is delivered or cancelled.
 */
public class PickImageDialog extends Fragment {
    public static final String TAG = "PickImageDialog";
    static final int RC_GALLERY = 1701;
    static final int RC_CAMERA = 1702;

    private PickSetup setup;
    private IPickResult onPickResult;
    private File cameraFile;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        // The setup lives only in this field; the library's build passes it as a fragment
        // argument, so there it survives the fragment being recreated.
        dialog.setup = setup;
        return dialog;
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    public PickImageDialog show(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().add(this, TAG).commitNowAllowingStateLoss();
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated without its setup and listener (the host was rebuilt): nothing to deliver to.
        if (setup == null) {
            close();
            return;
        }
        final EPickType[] types = setup.getPickTypes();
        if (types.length == 1) {
            pick(types[0]);
            return;
        }
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = types[i] == EPickType.CAMERA ? setup.getCameraButtonText() : setup.getGalleryButtonText();
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(setup.getTitle())
                .setItems(labels, (d, which) -> pick(types[which]))
                .setOnCancelListener(d -> close())
                .show();
    }

    private void pick(EPickType type) {
        Context context = requireContext();
        if (type == EPickType.CAMERA) {
            File dir = new File(context.getCacheDir(), "pickimage");
            dir.mkdirs();
            cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".pickimage.provider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, RC_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, RC_GALLERY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_GALLERY && requestCode != RC_CAMERA) return;
        if (resultCode != Activity.RESULT_OK) {
            close();
            return;
        }
        EPickType type = requestCode == RC_CAMERA ? EPickType.CAMERA : EPickType.GALLERY;
        Uri uri = type == EPickType.CAMERA ? Uri.fromFile(cameraFile) : (data != null ? data.getData() : null);
        String path = type == EPickType.CAMERA ? cameraFile.getAbsolutePath() : null;
        PickResult result;
        try {
            if (uri == null) throw new IOException("no picture came back");
            result = new PickResult(type, uri, path, decode(requireContext().getContentResolver(), uri, setup.getMaxSize()), null);
        } catch (IOException | RuntimeException e) {
            result = new PickResult(type, uri, path, null, e);
        }
        if (onPickResult != null) onPickResult.onPickResult(result);
        close();
    }

    private void close() {
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /** Decodes the picture, sampled down and then scaled so its longer side is at most maxSize. */
    static Bitmap decode(ContentResolver resolver, Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        if (maxSize > 0) {
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("not a picture: " + uri);
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize > 0 && longer > maxSize) {
            float scale = maxSize / (float) longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }
}
