/*
 * Robolectric tests of the riddle list, Dm leading to Md, and of the travel tips grid, Fp leading
 * to Fp_nr. tapRow and tapTopic each build a new list screen, tap one position and return the
 * intent it started. The tests either inspect that intent or build the detail screen from it, so
 * the string extras "arg2" and "arg" are checked from end to end.
 */
package xn.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.torvonor.Catalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiddlesAndTipsTest {

    private static Intent tapRow(int row) {
        Dm dm = Robolectric.setupActivity(Dm.class);
        ListView list = dm.findViewById(R.id.mylist);
        // No view is passed; only the position and id, both equal to row, reach Dm's handler.
        list.performItemClick(null, row, row);
        return shadowOf(dm).getNextStartedActivity();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dmListsTheRiddlesAndOpensMdWithTheRowIndex() {
        Dm dm = Robolectric.setupActivity(Dm.class);
        ListView list = dm.findViewById(R.id.mylist);
        assertEquals(60, list.getAdapter().getCount());
        for (int row = 0; row < 60; row++) {
            View view = list.getAdapter().getView(row, null, list);
            // Each row view must be a fresh item layout, not one that contains the list itself.
            assertNull(view.findViewById(R.id.mylist));
            String shown = ((TextView) view.findViewById(R.id.name)).getText().toString();
            // Rows are numbered from 01 with two digits and a dot, so row 0 shows "01. " and row
            // 59 shows "60. "; the shown text is the failure message.
            assertTrue(shown, shown.startsWith(String.format("%02d. ", row + 1)));
        }

        Intent intent = tapRow(59);
        assertEquals(Md.class.getName(), intent.getComponent().getClassName());
        // The extra is the zero-based index as a string, so the last row sends "59".
        assertEquals("59", intent.getStringExtra("arg2"));
    }

    @Test
    public void mdShowsTheAnswerOfTheTappedRiddle() {
        // Rows 0 and 59 cover both ends of the 60 answers, and Md shows index + 1 as the riddle
        // number.
        Md first = Robolectric.buildActivity(Md.class, tapRow(0)).setup().get();
        assertEquals("第1题", text(first, R.id.number));
        assertEquals("谜底：朦胧", text(first, R.id.answer));

        Md last = Robolectric.buildActivity(Md.class, tapRow(59)).setup().get();
        assertEquals("第60题", text(last, R.id.number));
        assertEquals("谜底：火锅", text(last, R.id.answer));
    }

    private static Intent tapTopic(int topic) {
        Fp fp = Robolectric.setupActivity(Fp.class);
        GridView grid = fp.findViewById(R.id.gridview);
        grid.performItemClick(null, topic, topic);
        return shadowOf(fp).getNextStartedActivity();
    }

    @Test
    public void fpShowsSixTopicsAndOpensFpNrWithTheTopicIndex() {
        Fp fp = Robolectric.setupActivity(Fp.class);
        GridView grid = fp.findViewById(R.id.gridview);
        assertEquals(6, grid.getAdapter().getCount());
        // Cell 5 is the last of the six.
        View cell = grid.getAdapter().getView(5, null, grid);
        assertEquals("警惕假机票网站", ((TextView) cell.findViewById(R.id.itemText)).getText().toString());
        assertTrue(((ImageView) cell.findViewById(R.id.itemImage)).getDrawable() != null);

        for (int topic = 0; topic < 6; topic++) {
            Intent intent = tapTopic(topic);
            assertEquals(Fp_nr.class.getName(), intent.getComponent().getClassName());
            // Each topic passes its index under "arg" as a string, "0" to "5".
            assertEquals(String.valueOf(topic), intent.getStringExtra("arg"));
        }

        // Fp's menu item 0 returns to Catalog.
        shadowOf(fp).clickMenuItem(0);
        assertEquals(Catalog.class.getName(), shadowOf(fp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fpNrShowsTheTappedTopic() {
        Fp_nr page = Robolectric.buildActivity(Fp_nr.class, tapTopic(5)).setup().get();
        assertEquals("警惕假机票网站", text(page, R.id.title));
        // Only a fragment of the long advice text is checked.
        assertTrue(text(page, R.id.content).contains("假网站"));
    }
}
