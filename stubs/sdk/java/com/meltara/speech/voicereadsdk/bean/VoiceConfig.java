// Stand-in for the voice-read reward SDK: the config SpeechVoiceSdk.init takes.
package com.meltara.speech.voicereadsdk.bean;

public final class VoiceConfig {
    public final String appId;
    public final String appSecret;
    public final boolean debug;

    private VoiceConfig(Builder builder) {
        appId = builder.appId;
        appSecret = builder.appSecret;
        debug = builder.debug;
    }

    public static final class Builder {
        private String appId;
        private String appSecret;
        private boolean debug;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder appSecret(String appSecret) { this.appSecret = appSecret; return this; }

        public Builder debug(boolean debug) { this.debug = debug; return this; }

        public VoiceConfig build() { return new VoiceConfig(this); }
    }
}
