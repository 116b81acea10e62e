// Stand-in for the Baijiayun download SDK's task: really downloads its model's URL over HTTP into
// the target folder (resuming with a Range request), keeps the state New -> Downloading -> Pause /
// Finish / Error and reports start, progress, pause, finish, error and delete to its listener on the
// main thread. A task whose URL is missing or can't be fetched ends in Error.
package com.baijiayun.download;

import android.os.Handler;
import android.os.Looper;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiayun.download.constant.TaskStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadManager manager;
    private final DownloadModel model;
    private volatile DownloadListener listener;
    private volatile boolean pauseRequested;
    private volatile boolean deleted;

    DownloadTask(DownloadManager manager, DownloadModel model) {
        this.manager = manager;
        this.model = model;
    }

    /** The playback's signal (class record) and its video are kept as one record here. */
    public DownloadModel getSignalDownloadInfo() {
        return model;
    }

    public DownloadModel getVideoDownloadInfo() {
        return model;
    }

    public long getDownloadedLength() {
        return model.downloadLength;
    }

    public long getTotalLength() {
        return model.totalLength;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (deleted || model.status == TaskStatus.Finish || model.status == TaskStatus.Downloading) {
            return;
        }
        pauseRequested = false;
        model.status = TaskStatus.Downloading;
        manager.save();
        post(l -> l.onStarted(this));
        manager.executor().execute(this::download);
    }

    public synchronized void pause() {
        if (model.status == TaskStatus.Downloading) {
            pauseRequested = true;
        } else if (model.status == TaskStatus.New) {
            model.status = TaskStatus.Pause;
            manager.save();
            post(l -> l.onPaused(this));
        }
    }

    public void deleteFiles() {
        synchronized (this) {
            deleted = true;
            pauseRequested = true;
        }
        if (model.targetFolder != null && model.targetName != null) {
            new File(model.getTargetPath()).delete();
        }
        manager.remove(this);
        post(l -> l.onDeleted(this));
    }

    private void download() {
        HttpURLConnection conn = null;
        try {
            if (model.url == null || model.url.isEmpty()) {
                fail(new HttpException(-1, "no playback video address for room " + model.roomId));
                return;
            }
            File file = new File(model.getTargetPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long have = file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(model.url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416 && have > 0 && have == model.totalLength) {
                finish(have);
                return;
            }
            if (code >= 400) {
                fail(new HttpException(code, "HTTP " + code + " for " + model.url));
                return;
            }
            boolean append = code == 206;
            if (!append) {
                have = 0;
            }
            long len = conn.getContentLengthLong();
            model.totalLength = len >= 0 ? have + len : 0;
            model.downloadLength = have;
            long lastReport = 0;
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buf = new byte[32 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (pauseRequested) {
                        break;
                    }
                    out.write(buf, 0, n);
                    have += n;
                    model.downloadLength = have;
                    long now = System.nanoTime() / 1_000_000;
                    if (model.totalLength > 0 && now - lastReport >= 300) {
                        lastReport = now;
                        post(l -> l.onProgress(this));
                    }
                }
            }
            if (deleted) {
                file.delete();
                return;
            }
            if (pauseRequested) {
                synchronized (this) {
                    model.status = TaskStatus.Pause;
                }
                manager.save();
                post(l -> l.onPaused(this));
                return;
            }
            finish(have);
        } catch (IOException e) {
            fail(new HttpException(-1, e.toString(), e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void finish(long length) {
        model.downloadLength = length;
        model.totalLength = length;
        synchronized (this) {
            model.status = TaskStatus.Finish;
        }
        manager.save();
        post(l -> l.onProgress(this));
        post(l -> l.onFinish(this));
    }

    private void fail(HttpException e) {
        if (deleted) {
            return;
        }
        synchronized (this) {
            model.status = TaskStatus.Error;
        }
        manager.save();
        post(l -> l.onError(this, e));
    }

    private interface Call {
        void on(DownloadListener l);
    }

    private void post(Call call) {
        MAIN.post(() -> {
            DownloadListener l = listener;
            if (l != null) {
                call.on(l);
            }
        });
    }
}
