/*
 * Part of the GalleryFinal replacement: asks the system camera or gallery for pictures, copies
 * each one into the app's cache folder and hands the files to GalleryFinal's callback. The camera
 * writes into the cache through the app's FileProvider (the manifest's "<package>.gallery").
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * GalleryFinal shows its own photo grid and camera screen; this stub hands both jobs to the system
 * through intents and works on copies in the cache folder.
 */
public class GalleryActivity extends Activity {
    static final String MODE = "mode";
    static final String MAX = "max";
    static final String CAMERA = "camera";
    static final String GALLERY = "gallery";
    private static int sNextId = 1;
    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent intent;
        if (CAMERA.equals(getIntent().getStringExtra(MODE))) {
            mCameraFile = newFile();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".gallery", mCameraFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(MAX, 1) > 1);
        }
        try {
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            finishWith(null, e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finishWith(null, "cancel");
            return;
        }
        List<PhotoInfo> list = new ArrayList<>();
        try {
            if (mCameraFile != null) {
                if (data != null && data.getData() != null) copy(data.getData(), mCameraFile);
                if (mCameraFile.length() > 0) list.add(info(mCameraFile));
            } else if (data != null) {
                int max = getIntent().getIntExtra(MAX, 1);
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && list.size() < max; i++) {
                        list.add(info(copy(clip.getItemAt(i).getUri(), newFile())));
                    }
                } else if (data.getData() != null) {
                    list.add(info(copy(data.getData(), newFile())));
                }
            }
            finishWith(list, "no picture");
        } catch (Exception e) {
            finishWith(null, e.toString());
        }
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "gallery");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + sNextId + ".jpg");
    }

    private File copy(Uri uri, File target) throws Exception {
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } finally {
            in.close();
            out.close();
        }
        return target;
    }

    private PhotoInfo info(File file) {
        PhotoInfo info = new PhotoInfo();
        // Ids come from a static counter and paths from the cache copy, whereas GalleryFinal
        // reports the media store's id and file path for gallery picks.
        info.setPhotoId(sNextId++);
        info.setPhotoPath(file.getAbsolutePath());
        return info;
    }

    private void finishWith(List<PhotoInfo> list, String error) {
        finish();
        GalleryFinal.deliver(list, error);
    }
}
