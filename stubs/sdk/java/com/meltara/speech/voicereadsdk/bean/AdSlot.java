// Stand-in for the voice-read reward SDK: the slot a voice ad is loaded for.
package com.meltara.speech.voicereadsdk.bean;

public final class AdSlot {
    public final String resourceId;
    public final String userId;

    private AdSlot(Builder builder) {
        resourceId = builder.resourceId;
        userId = builder.userId;
    }

    public static final class Builder {
        private String resourceId;
        private String userId;

        public Builder resourceId(String resourceId) { this.resourceId = resourceId; return this; }

        public Builder setUserId(String userId) { this.userId = userId; return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
