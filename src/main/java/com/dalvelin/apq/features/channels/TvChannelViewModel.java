package com.dalvelin.apq.features.channels;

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
import kotlinx.serialization.json.JsonKt;

/**
 * Loads the channel list, the data file channels.json, through the CacheManager.
 */
public final class TvChannelViewModel extends ViewModel {
    private final LiveResourceData<List<ChannelItem>> channels = new LiveResourceData<>();

    public final LiveResourceData<List<ChannelItem>> getChannels() {
        return channels;
    }

    /**
     * Reads off the main thread and posts the list; a failure is ignored and nothing is posted.
     */
    public final Task<List<ChannelItem>> loadChannels(Context context, CacheManager cacheManager) {
        Context appContext = context.getApplicationContext();
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> JsonKt.Json(Json.Default, ChannelsJsonSetup.INSTANCE)
                        .decodeFromString(BuiltinSerializersKt.ListSerializer(ChannelItem.Companion.serializer()), cacheManager.getOrLoad(appContext, "channels.json")))
                .addOnSuccessListener(channels::postSuccess)
                .addOnFailureListener(IgnoreFailureListener.INSTANCE);
    }
}
