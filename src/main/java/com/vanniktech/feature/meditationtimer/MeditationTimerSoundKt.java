/*
 * Declares the app's three premium features and the product list built from them, reaches the app
 * component through a context, and plays a meditation sound. playSound reads the sound channel
 * from user settings and, for identifiers that are not integers, tries a stored file. When that is
 * skipped or fails, it plays a bundled gong chosen by getRawResourceId, falling back to the
 * default sound's gong. The prepared player gets completion and error listeners, is started, and
 * its duration is wrapped in the returned SoundPlayback; null comes back only when the bundled
 * attempt also fails.
 */
package com.vanniktech.feature.meditationtimer;

import app.action.Premium;
import app.action.PremiumFeature;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.common.BarStyleFactory;
import app.meditation.CalendarViewModel;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.PowerManager;

import audio.PlaybackCompletionListener;
import audio.PlaybackErrorListener;
import app.media.SoundChannel;
import sound.SoundChannelAttributes;
import audio.SoundPlayback;

import callbacks.PlaybackCallback;

import com.vanniktech.meditationtimer.R;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.IOException;

import app.logging.ErrorLogger;

import okio.Path;

import kotlin.text.StringsKt;

public final class MeditationTimerSoundKt {
    public static final PremiumFeature unlimitedColors = new PremiumFeature(
            R.string.meditation_timer_inapp_unlimited_colors_title,
            R.string.meditation_timer_inapp_unlimited_colors_description,
            "unlimited_colors"
    );

    public static final PremiumFeature unlimitedAudios = new PremiumFeature(
            R.string.meditation_timer_inapp_unlimited_audios_title,
            R.string.meditation_timer_inapp_unlimited_audios_description,
            "unlimited_audios"
    );

    public static final PremiumFeature removeAds = new PremiumFeature(
            R.string.meditation_timer_inapp_remove_ads_in_app_title,
            R.string.meditation_timer_inapp_remove_ads_in_app_description,
            "remove_ads_in_app"
    );

    /**
     * Bundles the three features above in the order remove ads, unlimited colors, unlimited
     * audios; each feature pairs a title and a description string resource with its string key.
     */
    public static final Premium products = new Premium(ArraysKt.asList(new PremiumFeature[]{removeAds, unlimitedColors, unlimitedAudios}));

    public static final CalendarViewModel getAppComponent(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The object from BarStyleFactory.get is cast to CalendarViewModel; playSound and
        // soundFile use it for user settings, the error logger and the file system.
        return (CalendarViewModel) BarStyleFactory.get(context);
    }

    /**
     * Only the exact strings "0" through "9" map to a bundled gong; any other identifier, such as
     * "10", "07" or a file name, yields null, and callers must pick a fallback.
     */
    public static final Integer getRawResourceId(Sound sound) {
        String identifier = sound.identifier;
        switch (identifier) {
            case "0":
                return R.raw.meditation_timer_gong0;
            case "1":
                return R.raw.meditation_timer_gong1;
            case "2":
                return R.raw.meditation_timer_gong2;
            case "3":
                return R.raw.meditation_timer_gong3;
            case "4":
                return R.raw.meditation_timer_gong4;
            case "5":
                return R.raw.meditation_timer_gong5;
            case "6":
                return R.raw.meditation_timer_gong6;
            case "7":
                return R.raw.meditation_timer_gong7;
            case "8":
                return R.raw.meditation_timer_gong8;
            case "9":
                return R.raw.meditation_timer_gong9;
            default:
                return null;
        }
    }

    public static final SoundPlayback playSound(Context context, Sound sound) {
        Intrinsics.checkNotNullParameter(sound, "sound");
        SoundChannel soundChannel = getAppComponent(context).userSettings.getSoundChannel();

        String identifier = sound.identifier;
        Path fileToPlay = Path.Companion.get(identifier, false);

        // toIntOrNull accepts any integer text, so "12" or "-1" also skip the file path;
        // getRawResourceId has no gong for them, and the fallback below plays the default gong.
        Integer resource = StringsKt.toIntOrNull(identifier);
        SoundPlayback playback = null;
        // Numeric identifiers are bundled sounds and are played from the raw resources.
        if (resource != null) {
            fileToPlay = null;
        }

        MediaPlayer player = null;

        // The identifier itself is used as a path to a stored sound file, which soundFile resolves
        // to a File.
        if (fileToPlay != null) {
            CalendarViewModel appComponent = getAppComponent(context);
            String message = "Trying to play " + sound;
            appComponent.errorLogger.log("Sound", message);

            File file = soundFile(context, fileToPlay);
            // A null sound channel from user settings stops playSound here with an exception,
            // before any player exists.
            Intrinsics.checkNotNullParameter(soundChannel, "soundChannel");

            try {
                player = new MediaPlayer();
                player.setDataSource(file.getAbsolutePath());
                // The CPU stays on while the sound plays with the screen off.
                player.setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                player.setAudioAttributes(SoundChannelAttributes.toAudioAttributes(soundChannel));
                player.setLooping(false);
                // prepare runs synchronously, so a missing or unreadable file fails here or at
                // setDataSource and is caught below.
                player.prepare();
            } catch (Throwable error) {
                getAppComponent(context).errorLogger.error("Media", "Failed to get media player for " + file, error);
                if (player != null) {
                    player.release();
                }
                // Clearing the player after release is what sends control into the bundled-gong
                // branch.
                player = null;
            }
        }

        // Falls back to the bundled sound when there is no playable file.
        if (player == null) {
            Integer rawResourceId = getRawResourceId(sound);
            if (rawResourceId == null) {
                Sound.Companion.getClass();
                // The default sound has identifier "0", which always maps to gong0, so the null
                // check after it holds.
                rawResourceId = getRawResourceId(Sound.DEFAULT);
                Intrinsics.checkNotNull(rawResourceId);
            }

            int id = rawResourceId;
            Intrinsics.checkNotNullParameter(soundChannel, "soundChannel");

            try {
                player = new MediaPlayer();
                AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(id);

                // The descriptor is closed on both paths: on failure it is closed with the failure
                // attached and then rethrown, and on success it is closed right after
                // setDataSource.
                try {
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                } catch (Throwable failure) {
                    CloseableKt.closeFinally(descriptor, failure);
                    throw failure;
                }

                CloseableKt.closeFinally(descriptor, null);
                player.setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                player.setAudioAttributes(SoundChannelAttributes.toAudioAttributes(soundChannel));
                player.setLooping(false);
                player.prepare();
            } catch (Throwable error) {
                ErrorLogger logger = getAppComponent(context).errorLogger;
                String message = "Failed to get media player for " + id;
                logger.error("Media", message, error);
                if (player != null) {
                    player.release();
                }
                player = null;
            }

            // This log runs after the attempt, whether it worked or not; shown is "default" when
            // the sound has no gong of its own, e.g. "Trying to play Sound(identifier=12) ->
            // default".
            CalendarViewModel appComponent = getAppComponent(context);
            Object rawResource = getRawResourceId(sound);
            Object shown = rawResource == null ? "default" : rawResource;
            String message = "Trying to play " + sound + " -> " + shown;
            appComponent.errorLogger.log("Sound", message);
        }

        if (player != null) {
            ErrorLogger logger = getAppComponent(context).errorLogger;
            PlaybackCallback onCompletion = new PlaybackCallback(1);
            Intrinsics.checkNotNullParameter(logger, "logger");
            player.setOnCompletionListener(new PlaybackCompletionListener(onCompletion, player));
            player.setOnErrorListener(new PlaybackErrorListener(logger, player));
            player.start();
            // MediaPlayer reports the duration in milliseconds, read right after start.
            long duration = player.getDuration();
            playback = new SoundPlayback(duration);
        }

        return playback;
    }

    /**
     * The file of a stored sound. Should its folder not be creatable, the same path is returned
     * (no file is there then, so playing it fails and the bundled gong plays).
     */
    private static File soundFile(Context context, Path path) {
        try {
            // The stored path is turned into an absolute path by the app component's file system.
            return new File(getAppComponent(context).fileSystem.toAbsolutePath(path));
        } catch (IOException error) {
            getAppComponent(context).errorLogger.error("Media", "No folder for " + path, error);
            return new File(context.getFilesDir(), path.toString());
        }
    }
}
