package com.pgyersdk.feedback;

/** Plain stand-in for the Pgyer feedback service, which can't be had here: it sends nothing. */
public class PgyFeedback {
    private static final PgyFeedback INSTANCE = new PgyFeedback();

    public static PgyFeedback getInstance() {
        return INSTANCE;
    }

    public void setMoreParam(String key, String value) {
    }
}
