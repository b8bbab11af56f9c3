/*
 * Reads a channel's week on a background thread and publishes it through a LiveResourceData that
 * ChannelFragment observes. The CacheManager passed in decides whether the text comes from memory,
 * the cache directory or the assets.
 */
package com.dalvelin.apq.features.channel;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.ViewModel;

import com.dalvelin.apq.common.CacheManager;
import com.dalvelin.apq.ui.base.livedata.LiveResourceData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Loads a channel's week, the data file programme/{id}.json (seven day lists, Monday first),
 * through the CacheManager.
 */
public final class ChannelViewModel extends ViewModel {
    private final LiveResourceData<List<List<WeekProgramItem>>> week = new LiveResourceData<>();

    public final LiveResourceData<List<List<WeekProgramItem>>> getWeek() {
        return week;
    }

    /**
     * Reads off the main thread and posts the week.
     */
    public final Task<List<List<WeekProgramItem>>> loadWeek(Context context, CacheManager cacheManager, int channelId) {
        // The background call keeps only the application context, so it holds no reference to the
        // calling screen.
        Context appContext = context.getApplicationContext();
        // For channel 42 the path is programme/42.json, and CacheManager keeps its copy as
        // programme_42.json. The parsed list reaches week only when the task succeeds.
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> Json.Default.decodeFromString(
                        BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.ListSerializer(WeekProgramItem.Companion.serializer())),
                        cacheManager.getOrLoad(appContext, "programme/" + channelId + ".json")))
                .addOnSuccessListener(week::postSuccess);
    }
}
