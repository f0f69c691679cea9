// Stand-in for the voice-read reward SDK: the reward a voice ad grants (handed back unchanged by the app).
package com.meltara.speech.voicereadsdk.bean;

public class AdReward {}
