/*
 * Shows a fixed page laid out in R.layout.ys, and gives its options menu one entry, id 0, that
 * starts Catalog.
 */
package app.torvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A static page from R.layout.ys, with a menu entry back to Catalog.
 */
public class Ys extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys);
    }

    //添加返回页面
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the only id that the switch in onOptionsItemSelected acts on.
        menu.add(0, 0, 0, "回到选项单页面");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        switch (item_id) {
            case 0:
                Intent intent = new Intent();
                intent.setClass(this, Catalog.class);
                startActivity(intent);
                break;
        }
        // Every selection is reported as handled, whatever its id.
        return true;
    }
}
