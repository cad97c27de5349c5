package com.pgyersdk.feedback;

/** Plain stand-in for the Pgyer shake feedback, which can't be had here: no shake opens anything. */
public class PgyFeedbackShakeManager {

    public static void setShakingThreshold(int threshold) {
    }
}
