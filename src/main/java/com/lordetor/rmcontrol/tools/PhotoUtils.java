/*
 * Each request method starts an activity for a result under the caller's request code, so the
 * result comes back to that activity's onActivityResult. getPath and getBitmapFromUri then read
 * what was returned.
 */
package com.lordetor.rmcontrol.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Camera, gallery and crop requests for the device icon, and reading their results.
 */
public class PhotoUtils {

    /**
     * The camera writes the photo to imageUri (a FileProvider uri).
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Lets the camera app read and write the uri it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The type limits the pick to images in external media.
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The file path of a picked image: a file uri's own path, else the media store's data column.
     */
    public static String getPath(Context context, Uri uri) {
        // file uris carry their path directly; any other uri is resolved through the content
        // resolver.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the DATA column is requested, so column 0 is the path; try-with-resources closes
        // the cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /**
     * Asks the crop activity to crop orgUri to width x height and write a JPEG to desUri.
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY, int width, int height, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(orgUri, "image/*");
        // The crop activity reads these extras: the aspect ratio, the output size in pixels, and
        // scaling up to that size.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // With return-data false, the cropped image goes to desUri instead of into the result
        // intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null when the uri cannot be opened or holds no image.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data that is not an image. A uri that cannot be opened
            // throws FileNotFoundException, which is an IOException, so that case also returns
            // null.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }
}
