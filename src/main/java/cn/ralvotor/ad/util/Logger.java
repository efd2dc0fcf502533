package cn.ralvotor.ad.util;

import android.util.Log;

/**
 * Writes the library's messages to the Android log.
 */
public final class Logger
{
    /**
     * Every message of the library is logged under this one tag, at error level.
     */
    private static final String TAG = "cn.ralvotor.ad";

    public static void error(String message)
    {
        Log.e(TAG, message);
    }
}
