/*
 * Robolectric tests of the banners that BannerFactory builds from a type number and a map of
 * response fields: type 1 gives a text banner, 2 an image banner and 3 an EmptyBanner. The text
 * tests set AdConfig.textColor, and tearDown resets it to 0 so that no test sees another test's
 * colour. The image tests serve files from a local HttpServer on a free loopback port, stopped in
 * tearDown. They count its requests to prove that the cache is used.
 */
package cn.ralvotor.ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralvotor.ad.config.AdConfig;
import cn.ralvotor.ad.util.ResourceCache;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// Android's own BitmapFactory, which gives null for a null stream as ImageBanner expects.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void tearDown() {
        AdConfig.textColor = 0;
        // Only the image download test starts a server; the other tests leave it null.
        if (server != null) {
            server.stop(0);
        }
    }

    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new HashMap<String, String>();
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // when it reaches the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private TextView[] textBanner(Map<String, String> response) {
        BannerBase banner = BannerFactory.create(1);
        banner.configure(context, response);
        RelativeLayout layout = (RelativeLayout) banner.createView(context);
        // The text banner's RelativeLayout holds the title first and the attribution line second.
        return new TextView[] {(TextView) layout.getChildAt(0), (TextView) layout.getChildAt(1)};
    }

    @Test
    public void textBannerShowsTheCutTitleInTheGivenSizeStyleAndColour() {
        AdConfig.textColor = Color.RED;
        TextView[] views = textBanner(map("c", "  一二三四五六七八九十abcdefghijKLM  ", "fs", "20", "fa", "bi"));
        // The title is trimmed and cut to 20 characters: the ten Chinese characters plus
        // abcdefghij, which drops KLM; fs gives the size, and fa "bi" gives bold italic.
        assertEquals("一二三四五六七八九十abcdefghij", views[0].getText().toString());
        assertEquals(20f, views[0].getTextSize(), 0.01f);
        assertEquals(Typeface.BOLD_ITALIC, views[0].getTypeface().getStyle());
        assertEquals(Color.RED, views[0].getCurrentTextColor());
        assertEquals("Ads by AppMedia", views[1].getText().toString());
    }

    @Test
    public void textBannerDefaults() {
        // Without fs the size is 14, fa "b" gives bold, and an unset colour gives white.
        TextView title = textBanner(map("c", "short", "fa", "b"))[0];
        assertEquals("short", title.getText().toString());
        assertEquals(14f, title.getTextSize(), 0.01f);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertEquals(Color.WHITE, title.getCurrentTextColor());

        // An fs of 0 also falls back to 14, and an empty map gives an empty title.
        assertEquals(14f, textBanner(map("c", "x", "fs", "0"))[0].getTextSize(), 0.01f);
        assertEquals("", textBanner(map())[0].getText().toString());
    }

    private BannerBase imageBanner(String url) {
        BannerBase banner = BannerFactory.create(2);
        banner.configure(context, url == null ? map() : map("s", url));
        return banner;
    }

    @Test
    public void imageBannerDownloadsOnceAndShowsTheCachedImage() throws Exception {
        // A real PNG from the app's drawables serves as the image body.
        final byte[] png = Files.readAllBytes(new File("src/main/res/drawable/xn01.png").toPath());
        final AtomicInteger downloads = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            downloads.incrementAndGet();
            // Paths ending in empty.png get an empty body; a length of -1 tells HttpServer that no
            // body follows.
            byte[] body = exchange.getRequestURI().getPath().endsWith("empty.png") ? new byte[0] : png;
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();

        ImageView view = (ImageView) imageBanner(base + "/ads/pic.png").createView(context);
        assertEquals(1, downloads.get());
        // The file is cached under the last segment of the URL's path, pic.png.
        assertTrue(ResourceCache.getInstance().contains(context, "pic.png"));
        assertEquals(BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0),
                ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));

        // A different path with the same file name is served from the cache, so the download count
        // stays at 1.
        assertTrue(imageBanner(base + "/other/pic.png").createView(context) instanceof ImageView);
        assertEquals(1, downloads.get());

        // An empty download gives no view and is not cached, but the request still counts.
        assertNull(imageBanner(base + "/empty.png").createView(context));
        assertEquals(2, downloads.get());
        assertFalse(ResourceCache.getInstance().contains(context, "empty.png"));
    }

    @Test
    public void imageBannerWithoutAUsableUrlAndOtherTypesGiveNoView() {
        // A bare name with no scheme, a missing s field and an address where nothing answers each
        // give null.
        assertNull(imageBanner("pic.png").createView(context));
        assertNull(imageBanner(null).createView(context));
        assertNull(imageBanner("http://127.0.0.1:1/missing.png").createView(context));
        // Type 3 maps to EmptyBanner, which builds no view.
        assertTrue(BannerFactory.create(3) instanceof EmptyBanner);
        assertNull(BannerFactory.create(3).createView(context));
    }
}
