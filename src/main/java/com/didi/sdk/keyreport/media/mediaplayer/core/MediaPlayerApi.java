/*
 * Declares the contract for a media player: state constants, info and error codes, playback
 * control, data-source setters, looping, audio-session access and one listener interface per event
 * type. Most method names and the lower-numbered codes mirror android.media.MediaPlayer, and the
 * 10000-range error codes are additions. Every callback receives the MediaPlayerApi that raised
 * it, so one listener object can serve several players. Implementations are not part of this file.
 */
package com.didi.sdk.keyreport.media.mediaplayer.core;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.didi.sdk.keyreport.media.mediaplayer.core.support.Cue;
import com.didi.sdk.keyreport.media.mediaplayer.core.support.Player;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 * MediaPlayer播放器接口
 */
public interface MediaPlayerApi {

    /**
     * Only three states exist, and their numbers do not follow declaration order (idle is 1,
     * prepared 2, playing 3), so compare them by equality.
     */
    int STATE_PREPARED = 2;
    int STATE_PLAYING = 3;
    int STATE_IDLE = 1;
    /**
     * INFO_UNKNOWN and ERROR_UNKNOWN share the value 1, so a code means something only once you
     * know whether it came through onInfo or onError.
     */
    int INFO_UNKNOWN = 1;
    int ERROR_UNKNOWN = 1;
    /**
     * From here through INFO_NETWORK_BANDWIDTH the values match the framework MediaPlayer's codes
     * of the same meaning, so framework events can be passed through unchanged.
     */
    int ERROR_SERVER_DIED = 100;
    int ERROR_NOT_VALID_PROGRESSIVE = 200;
    /**
     * In the framework, these negative codes arrive as the extra argument of an error, not as its
     * what argument.
     */
    int ERROR_IO = -1004; //Network-related IO failure.
    int ERROR_MALFORMED = -1007; //The bitstream is not conforming to the related coding standard or file spec.
    int ERROR_UNSUPPORTED = -1010; //The media framework does not support this feature.
    int ERROR_TIMED_OUT = -110; //Some operation takes too long to complete.
    int INFO_BUFFERING_START = 701;
    int INFO_BUFFERING_END = 702;
    int INFO_BAD_INTERLEAVING = 800;
    int INFO_NOT_SEEKABLE = 801;
    int INFO_METADATA_UPDATE = 802;
    int INFO_SUBTITLE_TRACK = 900;
    int INFO_TIMED_TEXT_ERROR = 902;
    int INFO_UNSUPPORTED_SUBTITLE = 901;
    int INFO_NETWORK_BANDWIDTH = 703;
    /**
     * The custom error codes sit above 10000, clear of every framework value listed here; codec
     * init uses 10100, outside the 10001–10009 run.
     */
    int ERROR_CODEC_INIT = 10100;        //codec initialization error
    int ERROR_SOURCE_UNAVAILABLE = 10002;       //source unavailable
    int ERROR_BAD_FORMAT = 10003;              //not a supported video format
    int ERROR_PREPARE_FAILED = 10004;          //failed to get video info
    int ERROR_DRM_FAILED = 10009;              //cannot acquire the DRM lock
    int ERROR_PERMISSION_DENIED = 10001;       //permission denied
    int ERROR_PREPARE_TIMEOUT = 10006;         //prepare timeout
    int ERROR_PLAYBACK_INTERRUPTED = 10005;    //video is playing when an interrupt occurs
    int ERROR_SEEK_FAILED = 10008;             //failed to process a SEEK
    int ERROR_OPEN_FAILED = 10007;             //failed to open a file

    /**
     * IllegalStateException is unchecked, so declaring it warns callers without forcing a catch.
     */
    void start() throws IllegalStateException;

    void prepareAsync();

    void prepare();

    long getCurrentPosition();

    long getDuration();

    TrackInfo getMediaInfo();

    int getTrackCount();

    boolean isPlaying();

    @Deprecated
    void setScreenOnWhilePlaying(boolean screenOn);

    void pause() throws IllegalStateException;

    @Deprecated
    void setKeepScreenOn(boolean screenOn);

    void stop() throws IllegalStateException;

    @Deprecated
    boolean isSeekable();

    Cue[] getCues();

    int getVideoWidth();

    int getVideoHeight();

    void reset() throws IllegalStateException;

    /**
     * There are two seekTo overloads; passing an int literal binds to this one, and a long
     * argument selects the other.
     */
    void seekTo(int msec) ;

    void setMuted(boolean mute);

    void setVolume(float leftVolume, float rightVolume);

    String getDataSource();

    void seekTo(long msec) throws IllegalStateException;

    @Deprecated
    void setDataSourceResource(Context context, int resId);

    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder holder);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnTimedTextListener(OnTimedTextListener listener);

    void setNextMediaPlayer(Player mp);

    void setOnInfoListener(OnInfoListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException;

    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setLooping(boolean looping);

    boolean isLooping();

    int getAudioSessionIdValue();

    int getAudioSessionId();

    /**
     * Each callback carries the player instance so a shared listener can tell which player fired.
     */
    interface OnPreparedListener {
        void onPrepared(MediaPlayerApi mp);
    }

    interface OnTimedTextListener {
        void onTimedText(MediaPlayerApi mp, TextCue subtitle);
    }

    interface OnInfoListener {
        /**
         * Returns a boolean so the listener can signal whether it handled the event; onError uses
         * the same pattern.
         */
        boolean onInfo(MediaPlayerApi mp, int what, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayerApi mp);
    }

    interface OnErrorListener {
        boolean onError(MediaPlayerApi mp, int what, int extra);
    }

    interface OnVideoSizeChangedListener {
        /**
         * sarNum/sarDen give the sample aspect ratio. For example, width 720 with 16/15 displays
         * as 720*16/15 = 768 pixels wide.
         */
        void onVideoSizeChanged(MediaPlayerApi mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnCompletionListener {
        void onCompletion(MediaPlayerApi mp);
    }

    interface OnBufferingUpdateListener {
        /**
         * Reports how far buffering has progressed, as a percentage.
         */
        void onBufferingUpdate(MediaPlayerApi mp, int percent);
    }
}
