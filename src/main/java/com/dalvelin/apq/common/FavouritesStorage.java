package com.dalvelin.apq.common;

import android.app.Activity;
import android.content.SharedPreferences;

import com.dalvelin.apq.R;
import com.dalvelin.apq.features.channels.ChannelItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import l.a.m.i_2;

public final class FavouritesStorage {
    public static final FavouritesStorage.Companion Companion = new FavouritesStorage.Companion(null);

    public FavouritesStorage() {
    }

    public static final class Companion {

        /**
         * Returns null for a null activity. Reads per-activity preferences, so favourites saved
         * under another activity class aren't seen here.
         */
        public final List<ChannelItem> getFavouriteChannels(Activity activity) {
            if (activity != null) {
                l.a.m.a json = i_2.b(null, builder -> {
                    ((l.a.m.c_2) builder).b(false);
                    return Unit.INSTANCE;
                }, 1, null);
                l.a.b listType = l.a.i.a.a(ChannelItem.Companion.serializer());
                // Mode 0 keeps the file private to the app.
                SharedPreferences preferences = activity.getPreferences(0);
                String stored;
                // A missing key, or a null from getString, falls back to the empty_list string
                // resource.
                if (preferences == null || (stored = preferences.getString(activity.getString(R.string.favourite),
                        activity.getString(R.string.empty_list))) == null) {
                    stored = activity.getString(R.string.empty_list);
                }
                Intrinsics.checkNotNullExpressionValue(stored, "activity.getPreferences(\u2026ring(R.string.empty_list)");
                return (List<ChannelItem>)json.a(listType, stored);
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
