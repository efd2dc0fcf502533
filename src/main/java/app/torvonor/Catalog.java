/*
 * Shows a grid of seven illustrated entries and opens the activity for the tapped entry, with a
 * menu item back to Welcome and an AdMogo banner laid over the bottom. onCreate fills the images
 * and texts arrays, turns each index into a map of itemImage and itemText, and hands the list to a
 * SimpleAdapter bound to the item layout. The click listener reads the title from the tapped map
 * for a toast and picks the target by the image id at the same position, so the two arrays and the
 * adapter list share one order.
 */
package app.torvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;

import xn.zf.Dm;
import xn.zf.Fp;
import xn.zf.Fs;
import xn.zf.Ll;

import java.util.ArrayList;
import java.util.HashMap;

public class Catalog extends Activity implements AdMogoListener {

    private final String mogoID = "YOUR_ADMOGO_ID";
    private AdMogoLayout adMogoLayoutCode;

    private String[] texts = null;
    private int[] images = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog);

        // images and texts are parallel arrays: index i of each makes one cell. The loop runs over
        // images.length, so a shorter texts array would throw ArrayIndexOutOfBoundsException and
        // extra texts would be ignored.
        images = new int[]{R.drawable.ll,R.drawable.ys,R.drawable.dm,
                R.drawable.msg,R.drawable.bz,R.drawable.fs, R.drawable.hj};
        texts = new String[]{"龙年来历","12生肖龙年运势","元宵节灯谜","元宵节祝福短信模板","龙年手机壁纸",
                "新年各地风俗","过年回家需谨慎"};

        //准备要添加到Item的列表
        GridView gridview = (GridView) findViewById(R.id.gridview);
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();

        //串数据
        for (int i = 0; i < images.length; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // These keys must match the from-array passed to SimpleAdapter, which copies each
            // value into the view at the same position in the to-array.
            map.put("itemImage", images[i]);
            map.put("itemText", texts[i]);
            lstImageItem.add(map);
        }

        //生成适配器对象
        SimpleAdapter saImageItems = new SimpleAdapter(this,
                lstImageItem,
                R.layout.item,
                new String[]{"itemImage","itemText"},
                new int[]{R.id.itemImage,R.id.itemText});

        //添加并且显示
        gridview.setAdapter(saImageItems);
        gridview.setOnItemClickListener(new ItemClickListener());

        // 创建广告view
        adMogoLayoutCode = new AdMogoLayout(this, mogoID);
        FrameLayout.LayoutParams layParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layParams.bottomMargin = 0; // 距离底部坐标Y的距离
        adMogoLayoutCode.setAdMogoListener(this);
        layParams.gravity = Gravity.BOTTOM;
        addContentView(adMogoLayoutCode, layParams);
    }

    //创建与选项菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The only item has id 0, the single case handled below.
        menu.add(0, 0, 0, "回到欢迎页面");
        return true;
    }

    // 定义选项菜单的功能
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        switch (item_id) {
            case 0:
                Intent intent = new Intent();
                intent.setClass(Catalog.this,Welcome.class);
                startActivity(intent);
                break;

            default:
                break;
        }
        // Returns true for every item, including ids with no case.
        return true;
    }




    /**
     * Inner class so it can read the images array and finish the enclosing activity.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long rowid) {
            // 参数介绍
            // parent 代表发生事件的GridView
            // view 是被点击的子View
            // position 是相应的位置
            // rowid  是当前的行号

            HashMap<String, Object> item = (HashMap<String, Object>) parent
                    .getItemAtPosition(position);
            // The cast relies on the adapter data being the HashMap list built in onCreate.
            String itemText = (String) item.get("itemText");

            Toast.makeText(Catalog.this, itemText, Toast.LENGTH_LONG).show();

            // Dispatches on the image id rather than the position, so reordering the arrays moves
            // each entry's target along with its icon. Each branch finishes Catalog, so pressing
            // back in the target does not return here.
            switch (images[position]){
                case R.drawable.ll:
                    startActivity(new Intent(Catalog.this, Ll.class));
                    Catalog.this.finish();
                    break;
                case R.drawable.ys:
                    startActivity(new Intent(Catalog.this, Ys.class));
                    Catalog.this.finish();
                    break;
                case R.drawable.dm:
                    startActivity(new Intent(Catalog.this, Dm.class));
                    Catalog.this.finish();
                    break;
                case R.drawable.msg:
                    startActivity(new Intent(Catalog.this,  Msg.class));
                    Catalog.this.finish();
                    break;
                case R.drawable.bz:
                    startActivity(new Intent(Catalog.this, Bz.class));
                    Catalog.this.finish();
                    break;
                case R.drawable.fs:
                    startActivity(new Intent(Catalog.this, Fs.class));
                    Catalog.this.finish();
                    break;
                case R.drawable.hj:
                    startActivity(new Intent(Catalog.this, Fp.class));
                    Catalog.this.finish();
                    break;
            }
        }
    }


    @Override
    public void onClickAd() {

        // Hides the banner after a click; nothing in this class makes it visible again.
        adMogoLayoutCode.setVisibility(View.INVISIBLE);

        Log.v("=onClickAd=", "Click the buttom ad.");
    }

    @Override
    public void onCloseAd() {

    }

    @Override
    public void onCloseMogoDialog() {

    }

    @Override
    public void onFailedReceiveAd() {

        Log.v("=onFailedReceiveAd=", "Failed to receive the buttom ad.");
    }

    @Override
    public void onReceiveAd() {

        Log.v("=onReceiveAd=", "Receive the buttom ad.");
    }

    @Override
    public void onRequestAd() {

    }

}
