/*
 * Builds an image banner from a URL: configure names the image after the URL's last path segment
 * and downloads it into ResourceCache when it is not there yet. createView later decodes that
 * cached file into an ImageView. configure must run before createView, because createView only
 * uses imageName and has nothing to show while it is null. Download and close failures are logged,
 * not thrown.
 */
package cn.ralvotor.ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import cn.ralvotor.ad.net.StreamLoader;
import cn.ralvotor.ad.util.Logger;
import cn.ralvotor.ad.util.ResourceCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public final class ImageBanner extends BannerBase
{
    private String imageName;

    /**
     * Copies through a 256-byte buffer until read returns 0 or less; a null stream on either side
     * makes it a no-op.
     */
    private void copyStream(InputStream is, OutputStream os)
        throws IOException
    {
        if (is == null || os == null)
        {
            return;
        }

        final int bufferSize = 256;
        byte[] bytes = new byte[bufferSize];
        for (;;)
        {
            int count = is.read(bytes);
            if (count <= 0)
            {
                break;
            }
            os.write(bytes, 0, count);
        }
    }

    @Override
    public View createView(Context context)
    {
        ImageView imageView = null;

        if (imageName != null)
        {
            ResourceCache cache = ResourceCache.getInstance();
            InputStream cachedStream = cache.open(context, imageName);
            // decodeStream yields null for data it cannot decode, and then no ImageView is made,
            // so the method returns null.
            Bitmap bitmap = BitmapFactory.decodeStream(cachedStream);
            if (cachedStream != null)
            {
                try
                {
                    cachedStream.close();
                }
                catch (IOException ex)
                {
                    Logger.error(ex.toString());
                }
            }
            if (bitmap != null)
            {
                imageView = new ImageView(context);
                imageView.setImageBitmap(bitmap);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }

        return imageView;
    }

    @Override
    public void configure(Context context, Map properties)
    {
        ResourceCache cache = ResourceCache.getInstance();
        // Key s holds the image URL; without it imageName keeps its earlier value.
        String url = (String) properties.get("s");
        if (url != null)
        {
            // url -> file name
            int index = url.lastIndexOf("/");
            // Takes the text after the last slash as the cache file name, e.g. a URL ending in
            // /img/banner.png gives banner.png. A URL with no slash leaves imageName unchanged and
            // downloads nothing.
            if (index != -1)
            {
                imageName = url.substring(index + 1);
                // accept the file if it already exists
                if (cache.contains(context, imageName))
                {
                    return;
                }

                // download new file
                ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                InputStream inputStream = null;
                try
                {
                    // The whole response is buffered in memory first so an empty body can be
                    // detected before anything is written to the cache.
                    inputStream = StreamLoader.getInstance(context).openStream(url);
                    copyStream(inputStream, byteOutputStream);
                    byte[] bytes = byteOutputStream.toByteArray();

                    // Only a non-empty download is saved; an empty response leaves the cache
                    // without this name.
                    if (bytes.length > 0)
                    {
                        cache.save(context, imageName, new ByteArrayInputStream(bytes));
                    }
                }
                catch (Exception ex)
                {
                    Logger.error(ex.toString());
                    // fail to create resource cache
                }
                finally
                {
                    try
                    {
                        if (inputStream != null)
                        {
                            inputStream.close();
                        }
                        if (byteOutputStream != null)
                        {
                            byteOutputStream.close();
                        }
                    }
                    catch (IOException ex)
                    {
                        Logger.error(ex.toString());
                    }
                }
            }
        }
    }
}
