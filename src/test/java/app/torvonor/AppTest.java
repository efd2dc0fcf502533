/*
 * Robolectric tests that drive the app's screens through clicks and menu selections, then check
 * what the screens show and which activity they start next. shownText walks the content view tree
 * and joins the text of every visible TextView, so Button labels count too. started takes the next
 * queued start intent of an activity and loads its class. Each test builds fresh activities, and
 * the Catalog loop builds a new Catalog for each cell because a tapped cell finishes it.
 */
package app.torvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.admogo.AdMogoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xn.zf.Dm;
import xn.zf.Fp;
import xn.zf.Fs;
import xn.zf.Ll;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** All the words that an activity's views show, one after another. */
    static String shownText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.findViewById(android.R.id.content), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden ViewGroup is still descended into, so the text of its visible children is
        // collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Consumes the next queued start intent, so successive calls see successive starts; if nothing
     * was started, the null intent makes this throw a NullPointerException.
     */
    static Class<?> started(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void tappingTheAdStripOnCatalogHidesIt() {
        Catalog catalog = Robolectric.setupActivity(Catalog.class);
        ViewGroup content = catalog.findViewById(android.R.id.content);
        // The ad strip is taken to be the last child added to the content frame.
        View strip = content.getChildAt(content.getChildCount() - 1);
        assertTrue(strip instanceof AdMogoLayout);

        assertTrue(strip.performClick());
        // The click reaches Catalog's listener, and the strip must end up INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, strip.getVisibility());
    }

    @Test
    public void welcomeOpensCatalogAndAbout() throws Exception {
        Welcome welcome = Robolectric.setupActivity(Welcome.class);
        assertTrue(shownText(welcome).contains("龙年大吉"));

        welcome.findViewById(R.id.enter).performClick();
        assertEquals(Catalog.class, started(welcome));
        Button about = welcome.findViewById(R.id.about);
        assertEquals("关于", about.getText().toString());
        about.performClick();
        // The intent is read directly here so that About can be built from it with the same
        // extras.
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(About.class.getName(), intent.getComponent().getClassName());

        About page = Robolectric.buildActivity(About.class, intent).setup().get();
        assertTrue(shownText(page).contains("元宵节灯谜"));
    }

    @Test
    public void catalogOpensEachPageInGridOrder() throws Exception {
        Class<?>[] pages = {Ll.class, Ys.class, Dm.class, Msg.class, Bz.class, Fs.class, Fp.class};
        String[] texts = {"龙年来历", "12生肖龙年运势", "元宵节灯谜", "元宵节祝福短信模板", "龙年手机壁纸",
                "新年各地风俗", "过年回家需谨慎"};
        // A fresh Catalog for each cell, since each tap must finish the current one, as the
        // isFinishing check requires.
        for (int i = 0; i < pages.length; i++) {
            Catalog catalog = Robolectric.setupActivity(Catalog.class);
            GridView grid = catalog.findViewById(R.id.gridview);
            assertEquals(7, grid.getAdapter().getCount());
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(texts[i], ((TextView) cell.findViewById(R.id.itemText)).getText().toString());
            assertTrue(((ImageView) cell.findViewById(R.id.itemImage)).getDrawable() != null);

            // Position and id are both i; the tap must toast the cell's label, start the matching
            // page and finish Catalog.
            grid.performItemClick(cell, i, i);
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(pages[i], started(catalog));
            assertTrue(catalog.isFinishing());
        }

        Catalog catalog = Robolectric.setupActivity(Catalog.class);
        // Catalog's menu item 0 leads back to Welcome.
        shadowOf(catalog).clickMenuItem(0);
        assertEquals(Welcome.class, started(catalog));
    }

    @Test
    public void staticPagesShowTheirTextAndReturnToCatalog() throws Exception {
        Class<?>[] pages = {Ll.class, Ys.class, Msg.class, Fs.class};
        String[] headings = {"龙年来历", "12生肖龙年运势", "元宵节祝福短信模板", "新年各地风俗"};
        for (int i = 0; i < pages.length; i++) {
            // asSubclass lets the Class<?> entries be passed to setupActivity as Activity classes.
            Activity page = (Activity) Robolectric.setupActivity(pages[i].asSubclass(Activity.class));
            // startsWith requires the heading to be the first visible text on each page.
            assertTrue(shownText(page).startsWith(headings[i]));
            shadowOf(page).clickMenuItem(0);
            assertEquals(Catalog.class, started(page));
        }
    }

    private static int colourOf(ImageView view) {
        // Only the top-left pixel is compared, which tells two pictures apart as long as their
        // corners differ.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private int colourOf(Activity activity, int drawable) {
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
    }

    @Test
    public void bzBrowsesWrapsAndSetsTheShownWallpaper() throws Exception {
        Bz bz = Robolectric.setupActivity(Bz.class);
        ImageView image = bz.findViewById(R.id.xn_first);
        Button previous = bz.findViewById(R.id.previous);
        Button next = bz.findViewById(R.id.next);
        assertEquals(colourOf(bz, R.drawable.xn01), colourOf(image));

        // From xn01, next gives xn02; two steps back wrap past xn01 to xn46; next wraps forward to
        // xn01 again; a final step back leaves xn46 shown.
        next.performClick();
        assertEquals(colourOf(bz, R.drawable.xn02), colourOf(image));
        previous.performClick();
        previous.performClick();
        assertEquals(colourOf(bz, R.drawable.xn46), colourOf(image));
        next.performClick();
        assertEquals(colourOf(bz, R.drawable.xn01), colourOf(image));
        previous.performClick();

        // Menu item 0 sets the shown picture as the system wallpaper, toasts success and starts
        // Catalog; item 1 only starts Catalog.
        shadowOf(bz).clickMenuItem(0);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(bz)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(colourOf(bz, R.drawable.xn46), wallpaper.getPixel(0, 0));
        assertEquals("设置壁纸成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Catalog.class, started(bz));

        shadowOf(bz).clickMenuItem(1);
        assertEquals(Catalog.class, started(bz));
    }
}
