/*
 * Bridges player events to an audio listener and adds one video-specific signal. The listener
 * passed in at construction is held by the ExoPlayerListener base class and read back through
 * getAudioListener(). Only onPlaybackStateChanged has its own logic: on the buffering state it
 * calls onPlayBuffering() on a video-capable listener, then hands the same state to the base
 * class. Every other overridden callback passes this instance and its arguments, unchanged, to a
 * static helper in r1_2, q1_2 or l_2.
 */
package com.meltara.speech.voicereadsdk.component.media.video;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.c1_2;
import com.google.android.exoplayer2.d1_2;
import com.google.android.exoplayer2.g2_2;
import com.google.android.exoplayer2.m1_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o1_2;
import com.google.android.exoplayer2.p1_2;
import com.google.android.exoplayer2.q1_2;
import com.google.android.exoplayer2.r1_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.meltara.speech.voicereadsdk.media.audio.ExoPlayerListener;
import com.meltara.speech.voicereadsdk.media.audio.IAudioListener;

import g7.h_2;

import java.util.List;

import k7.l_2;
import k7.z_2;

import r5.e_2;

import u5.a_2;

/**
 * Overrides every player callback so that only the playback-state path differs from the static
 * helpers; any new callback that needs video behaviour must be changed here rather than in the
 * helpers.
 */
public class ExoVideoPlayerListener extends ExoPlayerListener {

    /**
     * The listener is stored by the base class, which is the only place onPlaybackStateChanged can
     * fetch it from, so it must be supplied here for buffering notices to reach anyone.
     */
    public ExoVideoPlayerListener(IAudioListener audioListener) {
        super(audioListener);
    }

    /**
     * Each delegating override passes this listener first, so the helper receives the receiver
     * explicitly along with the untouched event arguments.
     */
    @Override
    public void onAudioAttributesChanged(e_2 audioAttributes) {
        r1_2.a(this, audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        r1_2.b(this, audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(p1_2.b_2 availableCommands) {
        r1_2.c(this, availableCommands);
    }

    @Override
    public void onCues(List cues) {
        r1_2.d(this, cues);
    }

    @Override
    public void onDeviceInfoChanged(a_2 deviceInfo) {
        r1_2.e(this, deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        r1_2.f(this, volume, muted);
    }

    @Override
    public void onEvents(p1_2 player, p1_2.d events) {
        r1_2.g(this, player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        r1_2.h(this, isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        r1_2.i(this, isPlaying);
    }

    /**
     * Deprecated callbacks route to q1_2 instead of r1_2, as does
     * onMaxSeekToPreviousPositionChanged below even though it is not deprecated.
     */
    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
        q1_2.d(this, isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(int maxSeekToPreviousPositionMs) {
        q1_2.e(this, maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(@Nullable c1_2 mediaItem, int reason) {
        r1_2.j(this, mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(d1_2 mediaMetadata) {
        r1_2.k(this, mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        r1_2.l(this, metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        r1_2.m(this, playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(o1_2 playbackParameters) {
        r1_2.n(this, playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // The instanceof test means a plain IAudioListener never sees onPlayBuffering, and a null
        // listener simply fails the test instead of throwing.
        IAudioListener iAudioListener = getAudioListener();
        // 2 is the player's buffering state
        if (playbackState == 2 && iAudioListener instanceof IVideoListener) {
            ((IVideoListener) iAudioListener).onPlayBuffering();
        }
        // Called for every state, buffering included, after the video notice, so the base class's
        // handling of each state is never skipped and the buffering callback always fires first
        // for state 2.
        super.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        r1_2.o(this, playbackSuppressionReason);
    }

    @Override
    public void onPlayerErrorChanged(@Nullable m1_2 error) {
        r1_2.p(this, error);
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        q1_2.l(this, playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(d1_2 mediaMetadata) {
        r1_2.q(this, mediaMetadata);
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
        q1_2.m(this, reason);
    }

    @Override
    public void onPositionDiscontinuity(p1_2.f_2 oldPosition, p1_2.f_2 newPosition, int reason) {
        r1_2.r(this, oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        r1_2.s(this);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        r1_2.t(this, repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        r1_2.u(this, seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        r1_2.v(this, seekForwardIncrementMs);
    }

    @Override
    @Deprecated
    public void onSeekProcessed() {
        q1_2.p(this);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        r1_2.w(this, shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        r1_2.x(this, skipSilenceEnabled);
    }

    @Override
    @Deprecated
    public void onStaticMetadataChanged(List metadataList) {
        q1_2.q(this, metadataList);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        r1_2.y(this, width, height);
    }

    @Override
    public void onTimelineChanged(g2_2 timeline, int reason) {
        r1_2.z(this, timeline, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, h_2 trackSelections) {
        r1_2.A(this, trackGroups, trackSelections);
    }

    /**
     * Unlike the other deprecated callbacks, this four-argument size overload is forwarded to l_2;
     * the single-argument z_2 overload below goes to r1_2.
     */
    @Override
    @Deprecated
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        l_2.a(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onVideoSizeChanged(z_2 videoSize) {
        r1_2.B(this, videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        // Like every forwarding override here, volume is passed through unchanged with no range
        // check or clamping in this class.
        r1_2.C(this, volume);
    }
}
