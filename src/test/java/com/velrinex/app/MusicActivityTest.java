/*
 * Robolectric tests that drive MusicActivity through its views: they click buttons, pick rows from
 * the category list dialog and move the seek bars, then check the labels, the dialogs and every
 * MediaPlayer the activity created. A shadow records each player's playback params, and a create
 * listener collects players in creation order. Each test starts from a fresh activity with the
 * static selection cleared, so state left by an earlier test can't change the result.
 */
package com.velrinex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MusicActivityTest.RecordingMediaPlayer.class)
public class MusicActivityTest {

    /** Keeps the speed and pitch that setPlaybackParams gets, which Robolectric drops. */
    @Implements(MediaPlayer.class)
    public static class RecordingMediaPlayer extends ShadowMediaPlayer {
        /**
         * -1 means setPlaybackParams was never called on this player.
         */
        float speed = -1, pitch = -1;

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
            pitch = params.getPitch();
        }
    }

    /**
     * Filled by the create listener in launch, so index i is the i-th player made during the test,
     * including ones already stopped.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MusicActivity> controller;
    private MusicActivity activity;

    @Before
    public void launch() {
        // As in a new process: nothing chosen.
        ReflectionHelpers.setStaticField(MusicActivity.class, "musicSelected", null);
        // Every data source reports a 1000 ms clip with no preparation delay, so
        // MediaPlayer.create in the activity can prepare it at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // setup() runs the activity through create, start and resume, so the views exist and any
        // delayed work is already posted before a test body runs.
        controller = Robolectric.buildActivity(MusicActivity.class).setup();
        activity = controller.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SeekBar bar(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private ListView openList(int button) {
        click(button);
        return ShadowDialog.getLatestDialog().findViewById(R.id.musicList);
    }

    private void pick(int button, int position) {
        shadowOf(openList(button)).performItemClick(position);
    }

    /**
     * Gives the recording shadow of the index-th created player, from which tests read speed,
     * pitch, state and source resource.
     */
    private RecordingMediaPlayer player(int index) {
        return Shadow.extract(players.get(index));
    }

    @Test
    public void launchShowsTheDefaultLoopLabelsBannerAndLaterTheFullscreenAd() {
        assertEquals("RP_beat_01", text(R.id.txtMusicSelected));
        assertEquals("10", text(R.id.txtseekValue));
        assertEquals("Light version 1.0", text(R.id.txtversion));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner)).getChildCount());

        // The fullscreen ad fires after more than one and at most two seconds of main-looper time:
        // nothing is logged after the first second and the stub's message is there after the
        // second.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("RevMob").isEmpty());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("Fullscreen ad shown", ShadowLog.getLogsForTag("RevMob").get(0).msg);
    }

    @Test
    public void eachCategoryButtonListsItsLoops() {
        int[] buttons = {R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button5, R.id.Button6};
        int[] counts = {33, 19, 17, 34, 35, 26};
        String[] firsts = {"RP_beat_01", "Disco_808 Beat", "R&L_01", "HT_DarkBeat_01", "JS_AZ01", "B_60sBeat"};
        for (int i = 0; i < buttons.length; i++) {
            ListView list = openList(buttons[i]);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(counts[i], list.getAdapter().getCount());
            assertEquals(firsts[i], list.getAdapter().getItem(0));
            // Dismissing each list before the next click keeps getLatestDialog pointing at the
            // list just opened.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void aFreePickSelectsItResetsTheTempoAndClosesTheList() {
        // Moves the tempo off its default of 10, so the checks below show that the pick reset it.
        bar(R.id.seekTempoSB).setProgress(5);
        pick(R.id.Button2, 2);

        assertEquals("Disco_Broken Beat", text(R.id.txtMusicSelected));
        assertEquals("10", text(R.id.txtseekValue));
        assertEquals(10, bar(R.id.seekTempoSB).getProgress());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A pick while nothing plays creates no player.
        assertTrue(players.isEmpty());
    }

    @Test
    public void aLockedPickAsksForThePaidVersionAndKeepsTheSelection() {
        pick(R.id.Button1, 3);

        assertEquals("Please download paid version to unlock this .",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("RP_beat_01", text(R.id.txtMusicSelected));
        // Start still plays the earlier selection, which shows that the refused pick did not
        // change it.
        click(R.id.btnStart);
        assertEquals(R.raw.rp_beat_01, player(0).getSourceResId());
    }

    @Test
    public void theVolumeBarSetsTheMusicStream() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The bar's range equals the music stream's index range, so its progress is passed to the
        // stream as an index unchanged.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar(R.id.seekVolume).getMax());

        bar(R.id.seekVolume).setProgress(9);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void startLoopsTheSelectionWithTheBarsVolumeAndTempoOnce() {
        bar(R.id.seekVolume).setProgress(6);
        bar(R.id.seekTempoSB).setProgress(7);
        click(R.id.btnStart);
        // A second Start while playing must not create another player.
        click(R.id.btnStart);

        assertEquals(1, players.size());
        assertEquals(R.raw.rp_beat_01, player(0).getSourceResId());
        assertTrue(players.get(0).isLooping());
        assertEquals(State.STARTED, player(0).getState());
        // Gain is volume progress over the stream maximum, 6/15 = 0.4, and speed is tempo progress
        // over 10, so 7 gives 0.7.
        assertEquals(6 / 15f, player(0).getLeftVolume(), 1e-6);
        assertEquals(0.7f, player(0).speed, 1e-6);
        assertEquals(1.0f, player(0).pitch, 1e-6);
    }

    @Test
    public void stopOrANewScreenFreesThePlayerAndStartPlaysAgain() {
        click(R.id.btnStart);
        click(R.id.btnStop);
        // END is the state ShadowMediaPlayer reports once a player is released.
        assertEquals(State.END, player(0).getState());

        click(R.id.btnStart);
        assertEquals(2, players.size());
        assertEquals(State.STARTED, player(1).getState());

        // recreate() destroys the old activity, which must release the running loop, and the new
        // activity's Start makes a third player.
        activity = controller.recreate().get();
        assertEquals(State.END, player(1).getState());

        click(R.id.btnStart);
        assertEquals(3, players.size());
        assertEquals(State.STARTED, player(2).getState());
    }

    @Test
    public void aFreePickWhilePlayingSwitchesTheLoopAtNormalTempo() {
        bar(R.id.seekTempoSB).setProgress(12);
        click(R.id.btnStart);
        // Picking while a loop plays releases the old player and starts the new loop at speed 1.0,
        // although the tempo bar stood at 12.
        pick(R.id.Button5, 1);

        assertEquals(State.END, player(0).getState());
        assertEquals(2, players.size());
        assertEquals(R.raw.js_az02, player(1).getSourceResId());
        assertEquals(State.STARTED, player(1).getState());
        assertEquals(1.0f, player(1).speed, 1e-6);
    }

    @Test
    public void theTempoBarSetsTheSpeedOfTheRunningLoopOnly() {
        click(R.id.btnStart);
        bar(R.id.seekTempoSB).setProgress(7);
        // The label shows raw progress while the player gets progress/10.
        assertEquals("7", text(R.id.txtseekValue));
        assertEquals(0.7f, player(0).speed, 1e-6);
        assertEquals(1.0f, player(0).pitch, 1e-6);

        click(R.id.btnStop);
        bar(R.id.seekTempoSB).setProgress(3);
        assertEquals("3", text(R.id.txtseekValue));
        // Once stopped, the tempo bar no longer reaches player 0, so its recorded speed stays 0.7.
        assertEquals(0.7f, player(0).speed, 1e-6);
    }
}
