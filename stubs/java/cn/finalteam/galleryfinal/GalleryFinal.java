/*
 * Replacement for the GalleryFinal photo picker (not served by any registry here), written from
 * the app's callers: the camera and the system gallery through GalleryActivity, each result copied
 * to a real file and handed to the callback on the main thread.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {
    private static CoreConfig sCoreConfig;
    static OnHanlderResultCallback sCallback;
    static int sRequestCode;

    public static void init(CoreConfig coreConfig) {
        // Only the context is ever read from this config here; GalleryFinal's init also takes its
        // theme and function config, which this stub's CoreConfig does not keep.
        sCoreConfig = coreConfig;
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, GalleryActivity.CAMERA, 1, callback);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, GalleryActivity.GALLERY, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        if (config.getMaxSize() <= 0) {
            if (callback != null) callback.onHanlderFailure(requestCode, "maxSize");
            return;
        }
        open(requestCode, GalleryActivity.GALLERY, config.getMaxSize(), callback);
    }

    private static void open(int requestCode, String mode, int max, OnHanlderResultCallback callback) {
        sCallback = callback;
        sRequestCode = requestCode;
        Context context = sCoreConfig.getContext();
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(GalleryActivity.MODE, mode);
        intent.putExtra(GalleryActivity.MAX, max);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void deliver(List<PhotoInfo> list, String error) {
        OnHanlderResultCallback callback = sCallback;
        sCallback = null;
        if (callback == null) return;
        if (list != null && !list.isEmpty()) {
            callback.onHanlderSuccess(sRequestCode, list);
        } else {
            callback.onHanlderFailure(sRequestCode, error);
        }
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
