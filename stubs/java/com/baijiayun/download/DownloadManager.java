// Stand-in for the Baijiayun download SDK's manager: one per app, keeps the playback download tasks
// (saved as a JSON index in the target folder so finished downloads survive a restart) and creates
// new ones. A playback's video is fetched from <domain>/playback/<roomId>.mp4, where the domain is
// BJYPlayerSDK.CUSTOM_DOMAIN when that is an http(s) address, else (none set yet, or a customer
// prefix) the server stand-in at the server.url setting, which stands for the SDK's own host.
package com.baijiayun.download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.constant.TaskStatus;
import com.pelvanex.baselib.repository.UrlManger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observable;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final String INDEX = "bjy_download_tasks.json";
    private static DownloadManager instance;

    private final Context context;
    private final List<DownloadTask> tasks = new ArrayList<>();
    private String targetFolder;
    private List<VideoDefinition> preferredDefinitions = new ArrayList<>();
    private ExecutorService executor;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public String getTargetFolder() {
        if (targetFolder == null) {
            targetFolder = new File(context.getFilesDir(), "bjy_download").getAbsolutePath() + File.separator;
        }
        return targetFolder;
    }

    public void setPreferredDefinitionList(List<VideoDefinition> definitions) {
        this.preferredDefinitions = definitions == null ? new ArrayList<>() : new ArrayList<>(definitions);
    }

    /** Reads the saved tasks of the target folder; a download cut off by a stop is kept as paused. */
    public synchronized void loadDownloadInfo() {
        tasks.clear();
        File index = new File(getTargetFolder(), INDEX);
        if (!index.exists()) {
            return;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                DownloadModel model = DownloadModel.fromJson(array.getJSONObject(i));
                if (model.status == TaskStatus.Downloading) {
                    model.status = TaskStatus.Pause;
                }
                if (model.status == TaskStatus.Finish && !new File(model.getTargetPath()).exists()) {
                    model.status = TaskStatus.New;
                    model.downloadLength = 0;
                }
                tasks.add(new DownloadTask(this, model));
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + index, e);
        }
    }

    public synchronized DownloadTask getTaskByRoom(long roomId, long sessionId) {
        for (DownloadTask task : tasks) {
            DownloadModel m = task.getVideoDownloadInfo();
            if (m.roomId == roomId && m.sessionId == sessionId) {
                return task;
            }
        }
        return null;
    }

    public synchronized List<DownloadTask> getAllTasks() {
        return new ArrayList<>(tasks);
    }

    /** Emits the room's existing task, or a new task in state New. */
    public Observable<DownloadTask> newPlaybackDownloadTask(String identity, long roomId, long sessionId, String token, String extraInfo) {
        return Observable.fromCallable(() -> {
            synchronized (DownloadManager.this) {
                DownloadTask existing = getTaskByRoom(roomId, sessionId);
                if (existing != null) {
                    return existing;
                }
                DownloadModel model = new DownloadModel();
                model.identity = identity;
                model.roomId = roomId;
                model.sessionId = sessionId;
                model.token = token;
                model.extraInfo = extraInfo;
                model.definition = preferredDefinitions.isEmpty() ? VideoDefinition.SD : preferredDefinitions.get(0);
                model.url = playbackUrl(roomId, sessionId, token, model.definition);
                model.targetFolder = getTargetFolder();
                model.targetName = (identity == null ? "pb_" + roomId : identity) + "_" + sessionId + ".mp4";
                DownloadTask task = new DownloadTask(this, model);
                tasks.add(task);
                save();
                return task;
            }
        });
    }

    private static String playbackUrl(long roomId, long sessionId, String token, VideoDefinition definition) {
        String domain = BJYPlayerSDK.CUSTOM_DOMAIN;
        if (domain == null || !(domain.startsWith("http://") || domain.startsWith("https://"))) {
            domain = UrlManger.getServerUrl();
        }
        return Uri.parse(domain).buildUpon()
                .appendPath("playback")
                .appendPath(roomId + ".mp4")
                .appendQueryParameter("sessionId", String.valueOf(sessionId))
                .appendQueryParameter("token", token == null ? "" : token)
                .appendQueryParameter("definition", definition.name())
                .build().toString();
    }

    synchronized void remove(DownloadTask task) {
        tasks.remove(task);
        save();
    }

    synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2, r -> {
                Thread t = new Thread(r, "bjy-download");
                t.setDaemon(true);
                return t;
            });
        }
        return executor;
    }

    synchronized void save() {
        try {
            File folder = new File(getTargetFolder());
            if (!folder.exists()) {
                folder.mkdirs();
            }
            JSONArray array = new JSONArray();
            for (DownloadTask task : tasks) {
                JSONObject o = task.getVideoDownloadInfo().toJson();
                array.put(o);
            }
            try (FileOutputStream out = new FileOutputStream(new File(folder, INDEX))) {
                out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot save download index", e);
        }
    }
}
