// Stand-in for the microphone recorder (a device, outside code): keeps the recording state and the PCM consumers;
// frames arrive through onPcm16kRecorded, the call that plays the microphone.
package com.didi.sdk.audiorecorder;

import com.didi.sdk.audiorecorder.helper.recorder.Supporter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AudioRecordManager implements Supporter.Pcm16kProvider {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private final Set<Supporter.Pcm16kConsumer> consumers = new CopyOnWriteArraySet<>();
    private volatile boolean recording;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public void startRecord() {
        recording = true;
    }

    public void stopRecord() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public void addPcm16kConsumer(Supporter.Pcm16kConsumer consumer) {
        consumer.setPcm16kProvider(this);
        consumers.add(consumer);
    }

    public void removePcm16kConsumer(Supporter.Pcm16kConsumer consumer) {
        consumers.remove(consumer);
    }

    /** The microphone: one 16 kHz PCM frame, handed to every consumer while recording. */
    public void onPcm16kRecorded(byte[] frame, int length) {
        if (!recording) return;
        for (Supporter.Pcm16kConsumer consumer : consumers) {
            consumer.onPcm16kFeed(frame, length);
        }
    }
}
