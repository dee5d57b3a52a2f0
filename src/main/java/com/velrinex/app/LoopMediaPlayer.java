/*
 * Wraps one MediaPlayer that loops a raw resource: create builds, configures and starts it in a
 * single step, setPlaybackParams changes speed and pitch while it plays, and stop ends and
 * releases it, after which the object holds a released player and must not be used again.
 */
package com.velrinex.app;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

/**
 * Plays one raw loop over and over until stop(). MusicActivity makes a new one for each Start or
 * pick while playing, and drops it after stop().
 */
public class LoopMediaPlayer {

    private final MediaPlayer mediaPlayer;

    /**
     * Starts resId looping at once. volume is the music stream's volume index (0 to its maximum),
     * so the player's gain is that index over the maximum; tempo is the speed, 1.0 normal.
     */
    public static LoopMediaPlayer create(Context context, int resId, float volume, float tempo) {
        return new LoopMediaPlayer(context, resId, volume, tempo);
    }

    private LoopMediaPlayer(Context context, int resId, float volume, float tempo) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Example: with a music maximum of 15 and volume 6, gain is 6/15 = 0.4; a volume at the
        // maximum gives 1.0, and 0 gives silence.
        float gain = volume / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        mediaPlayer = MediaPlayer.create(context, resId);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(gain, gain);
        mediaPlayer.start();
        setPlaybackParams(new PlaybackParams().setSpeed(tempo).setPitch(1.0f));
    }

    public void setPlaybackParams(PlaybackParams playbackParams) {
        mediaPlayer.setPlaybackParams(playbackParams);
    }

    public void stop() {
        mediaPlayer.stop();
        // After release the underlying player is gone, so setPlaybackParams on this object must
        // not follow stop.
        mediaPlayer.release();
    }
}
