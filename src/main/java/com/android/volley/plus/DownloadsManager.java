/*
 * Hands an APK download to the system DownloadManager and reports its progress and outcome to one
 * ProgressListener. downLoadApk enqueues the request and keeps the manager, the download id and
 * the listener in static fields, then registers a content observer on the downloads provider and a
 * completion receiver on the application context. Each provider change runs queryDownloadProgress,
 * and each completion broadcast runs queryDownloadStatus, both reading the row for the stored id.
 * Both queries depend on downLoadApk having run first, since they use the manager and id it sets.
 */
package com.android.volley.plus;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

public class DownloadsManager {
    private static volatile DownloadsManager mInstance = null;
    private DownloadStatusObserver mStatusObserver; //查询进度观察者
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    private static DownloadManager mDownloadManager;
    /**
     * Only the newest enqueued id is kept, so an earlier download that is still running is no
     * longer queried or reported.
     */
    private static long mLastDownloadId;
    /**
     * Shared by both query paths and replaced on every downLoadApk call, so only the latest caller
     * receives callbacks.
     */
    private static ProgressListener progressListener;

    public static DownloadsManager getInstance() {
        if (mInstance == null) {
            if (mInstance == null) {
                mInstance = new DownloadsManager();
            }
        }
        return mInstance;
    }

    public void downLoadApk(Context context, String url, String apkName, ProgressListener progressListener) {
        DownloadsManager.progressListener = progressListener;
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(apkName,apkName);
        request.setTitle("下载文件名");//下载时出现的文件名
        request.setDescription("软件新版本下载");      //下载描述
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setVisibleInDownloadsUi(true);
        //通过enqueue方法建立一个下载请求，并在队列中等待执行
        mLastDownloadId = mDownloadManager.enqueue(request);
        Context app = context.getApplicationContext();
        // One observer and receiver at a time, on the application so no screen is held.
        if (mStatusObserver != null) {
            // A non-null mStatusObserver is the only sign that the receiver is registered too,
            // because both are registered together below; unregistering a receiver that was never
            // registered throws.
            app.getContentResolver().unregisterContentObserver(mStatusObserver);
            app.unregisterReceiver(receiver);
        }
        // With a null handler, onChange runs on a binder thread, so progress callbacks may arrive
        // off the main thread.
        mStatusObserver = new DownloadStatusObserver(null);
        // True also matches changes to the per-download rows beneath my_downloads, which is where
        // progress updates are posted.
        app.getContentResolver().registerContentObserver(CONTENT_URI, true, mStatusObserver);
        // This broadcast fires for any completed download, not only this one; queryDownloadStatus
        // still looks up mLastDownloadId.
        app.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private static void queryDownloadProgress() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mLastDownloadId);
        Cursor cursor = mDownloadManager.query(query);
        int fileSize = 0;
        int bytesDL = 0;
        final int fileSizeIdx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
        final int bytesDLIdx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);

        // If no row exists for the id, for example after removeUpLoad, no progress is reported.
        if (cursor != null && cursor.moveToFirst()) {
            // The total is -1 until the size is known, so early callbacks can carry -1; 512 of
            // 2048 bytes gives onProgress(512, 2048).
            fileSize = cursor.getInt(fileSizeIdx);
            bytesDL = cursor.getInt(bytesDLIdx);
            if (progressListener != null) {
                progressListener.onProgress(bytesDL, fileSize);
            }
        }
        if (cursor != null) cursor.close();
    }

    public interface ProgressListener {
        void onProgress(long progres, long total);

        void downloadFinish(String name);

        void downloadFailure();
    }

    static class DownloadStatusObserver extends ContentObserver {

        public DownloadStatusObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            queryDownloadProgress();
        }
    }

    private static void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mLastDownloadId);
        Cursor c = mDownloadManager.query(query);
        if (c != null && c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int reasonIdx = c.getColumnIndex(DownloadManager.COLUMN_REASON);
            int filenameIdx = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
            String filename = c.getString(filenameIdx);
            c.getInt(reasonIdx);

            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.v("sohot", "STATUS_PAUSED");
                    break;
                case DownloadManager.STATUS_PENDING:
                    Log.v("sohot", "STATUS_PENDING");
                    break;
                // The local path read above is what the listener receives as the finished name.
                case DownloadManager.STATUS_SUCCESSFUL:
                    //完成
                    if (progressListener != null) {
                        progressListener.downloadFinish(filename);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    //清除已下载的内容
                    if (progressListener != null) {
                        progressListener.downloadFailure();
                    }
                    // The row is removed only after the listener has been told, which also deletes
                    // any partial file.
                    mDownloadManager.remove(mLastDownloadId);
                    break;
                case DownloadManager.STATUS_RUNNING:
                    //正在下载，不做任何事情
                    break;
            }
        }
        if (c != null) c.close();
    }

    private static BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The id here is only logged; the status lookup uses the stored id instead.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            Log.v("sohot", id + "");
            queryDownloadStatus();
        }
    };

    /**
     * Does nothing if downLoadApk never ran; the observer and receiver stay registered.
     */
    public void removeUpLoad() {
        if (mDownloadManager != null) {
            mDownloadManager.remove(mLastDownloadId);
        }
    }
}
