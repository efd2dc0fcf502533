package cn.ralvotor.ad.net;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens the body of a URL as a stream.
 */
public final class StreamLoader
{
    private static StreamLoader instance;

    /**
     * The context is ignored; every caller shares the one instance made on the first call.
     */
    public static synchronized StreamLoader getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new StreamLoader();
        }
        return instance;
    }

    /**
     * The body of the URL; throws when it cannot be fetched, an HTTP error status included.
     */
    public InputStream openStream(String url)
        throws IOException
    {
        return new URL(url).openStream();
    }
}
