// Stand-in for the microphone recorder's supporter types (outside code): the PCM consumer and provider roles.
package com.didi.sdk.audiorecorder.helper.recorder;

public interface Supporter {
    interface Pcm16kProvider {
    }

    interface Pcm16kConsumer {
        void onPcm16kFeed(byte[] bytes, int length);

        void setPcm16kProvider(Pcm16kProvider provider);
    }
}
