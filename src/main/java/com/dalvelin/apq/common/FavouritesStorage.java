/*
 * Reads the saved favourite channels: it takes a JSON text from the activity's own
 * SharedPreferences and decodes it into a list of ChannelItem with kotlinx.serialization. The
 * static Companion instance holds the only method, so callers go through
 * FavouritesStorage.Companion, and no state is kept between calls.
 */
package com.dalvelin.apq.common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.Context;

import com.dalvelin.apq.R;
import com.dalvelin.apq.features.channels.ChannelItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class FavouritesStorage {
    public static final FavouritesStorage.Companion Companion = new FavouritesStorage.Companion(null);

    public FavouritesStorage() {
    }

    public static final class Companion {

        /**
         * Returns null for a null activity. Because getPreferences is per activity, only
         * favourites stored from the same activity class are seen. Malformed stored text makes
         * decodeFromString throw rather than return an empty list.
         */
        public final List<ChannelItem> getFavouriteChannels(Activity activity) {
            if (activity != null) {
                Json json = JsonKt.Json(Json.Default, builder -> {
                    builder.setPrettyPrint(false);
                    return Unit.INSTANCE;
                });
                KSerializer<List<ChannelItem>> listType = BuiltinSerializersKt.ListSerializer(ChannelItem.Companion.serializer());
                SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
                String stored;
                // Falls back to the empty_list resource when there is no preferences object or the
                // stored value is null.
                if (preferences == null || (stored = preferences.getString(activity.getString(R.string.favourite),
                        activity.getString(R.string.empty_list))) == null) {
                    stored = activity.getString(R.string.empty_list);
                }
                Intrinsics.checkNotNullExpressionValue(stored, "activity.getPreferences(\u2026ring(R.string.empty_list)");
                return json.decodeFromString(listType, stored);
            } else {
                return null;
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }
}
