/*
 * Keeps ad resource files under the app's cache directory, keyed by name. contains checks for a
 * regular file, open returns a stream or null, and save copies a stream into the file. One eagerly
 * built instance is shared, and each call rebuilds the path from the context it is given.
 */
package cn.ralvotor.ad.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of ad resources, kept by name in the app's cache folder.
 */
public final class ResourceCache
{
    private static final ResourceCache instance = new ResourceCache();

    public static ResourceCache getInstance()
    {
        return instance;
    }

    private File file(Context context, String name)
    {
        return new File(context.getCacheDir(), name);
    }

    public boolean contains(Context context, String name)
    {
        // isFile is false both for a missing path and for a directory of that name.
        return file(context, name).isFile();
    }

    /**
     * The cached file's contents, or null where there is none.
     */
    public InputStream open(Context context, String name)
    {
        try
        {
            return new FileInputStream(file(context, name));
        }
        catch (FileNotFoundException ex)
        {
            // Callers test for null instead of catching; a non-null stream is the caller's to
            // close.
            return null;
        }
    }

    /**
     * Replaces any existing file of that name, and an empty input leaves an empty file; only the
     * output stream is closed here, even when copying throws.
     */
    public void save(Context context, String name, InputStream is)
        throws IOException
    {
        OutputStream os = new FileOutputStream(file(context, name));
        try
        {
            byte[] bytes = new byte[4096];
            int count;
            while ((count = is.read(bytes)) > 0)
            {
                os.write(bytes, 0, count);
            }
        }
        finally
        {
            os.close();
        }
    }
}
