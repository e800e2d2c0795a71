package iq.alkafeel.uims.domain.utils;

import android.content.Context;
import android.os.Bundle;

/**
 * Crash reporting / analytics helper used across the app.
 *
 * Currently a no-op stub; the method signatures are kept so call sites compile.
 */
public class CrashUtils {

    public static void logCrash(Throwable t) {
        // No-op.
    }

    public static void crashlyticsLog(String message) {
        // No-op.
    }

    /**
     * Returns without recording anything for any context, event name or params, including null
     * params.
     */
    public static void addAnalyticsEvent(Context context, String eventName, Bundle params) {
        if (params == null) {
            new Bundle();
        }
    }
}
