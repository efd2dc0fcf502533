/*
 * Lets the user page through a fixed set of wallpaper drawables, set the current one as the device
 * wallpaper, or go back to Catalog, with an AdMogo banner laid over the bottom. One click listener
 * serves both the previous and next buttons and updates currentImgIndex. The options menu then
 * reads that index to pick the image to install. onCreate must run before any click, since it
 * looks up the views the listener uses.
 */
package app.torvonor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;

import java.io.IOException;
import java.io.InputStream;

public class Bz extends Activity implements AdMogoListener {

    private final String mogoID = "YOUR_ADMOGO_ID";
    private AdMogoLayout adMogoLayoutCode;

    private ImageView imageView = null;
    private Button previous = null;
    private Button next = null;
    /**
     * Starts at 0, so the wallpaper menu uses imgIds[0] until the user first presses previous or
     * next.
     */
    private int currentImgIndex = 0;
    /**
     * The order of this array is the browsing order; currentImgIndex always indexes into it.
     */
    int[] imgIds = new int[]{R.drawable.xn01,R.drawable.xn02,R.drawable.xn03,R.drawable.xn04,R.drawable.xn05,R.drawable.xn06,
            R.drawable.xn07,R.drawable.xn08,R.drawable.xn09,R.drawable.xn10,R.drawable.xn11,R.drawable.xn12,
            R.drawable.xn13,R.drawable.xn14,R.drawable.xn15,R.drawable.xn16,R.drawable.xn17,R.drawable.xn18,
            R.drawable.xn19,R.drawable.xn20,R.drawable.xn21,R.drawable.xn22,R.drawable.xn23,R.drawable.xn24,
            R.drawable.xn25,R.drawable.xn26,R.drawable.xn27,R.drawable.xn28,R.drawable.xn29,R.drawable.xn30,
            R.drawable.xn31,R.drawable.xn32,R.drawable.xn33,R.drawable.xn34,R.drawable.xn35,R.drawable.xn36,
            R.drawable.xn37,R.drawable.xn38,R.drawable.xn39,R.drawable.xn40,R.drawable.xn41,R.drawable.xn42,
            R.drawable.xn43,R.drawable.xn44,R.drawable.xn45,R.drawable.xn46};

    /** 实现回调时使用的匿名类 */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 按下前一张或者后一张时，索引值循环，不会出界
            if(v == previous){
                // Adding the length before the modulo keeps the result non-negative: at index 0
                // with 46 images, (0 - 1 + 46) % 46 = 45, the last image.
                currentImgIndex = ((currentImgIndex - 1) + imgIds.length) % imgIds.length;
                imageView.setImageResource(imgIds[currentImgIndex]);
            }
            if(v == next){
                // Wraps past the end: from index 45, (45 + 1) % 46 = 0.
                currentImgIndex = (currentImgIndex + 1) % imgIds.length;
                imageView.setImageResource(imgIds[currentImgIndex]);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bz);

        // The view starts on the layout's image, not imgIds[0], until a button is pressed.
        imageView = (ImageView) findViewById(R.id.xn_first);
        previous = (Button)findViewById(R.id.previous);
        next = (Button)findViewById(R.id.next);

        // Both buttons share one listener, which tells them apart by comparing the clicked view
        // with these references.
        previous.setOnClickListener(listener);
        next.setOnClickListener(listener);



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
        // Item ids 0 and 1 here are the cases handled in onOptionsItemSelected.
        menu.add(0, 0, 0, "设置此张图片为您的手机壁纸");
        menu.add(0, 1, 1, "回到选项单页面");
        return true;
    }

    // 定义选项菜单的功能
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        switch (item_id) {
            case 0:
                Resources res = this.getBaseContext().getResources();
                // Reads the drawable resource for the current index as raw bytes, which
                // setWallpaper consumes directly.
                InputStream is = res.openRawResource(imgIds[currentImgIndex]);
                try {
                    setWallpaper(is);
                    Toast.makeText(this, "设置壁纸成功！", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    // On failure only the stack trace is printed and no toast is shown; the stream
                    // is still closed and control still falls into case 1.
                    e.printStackTrace();
                } finally {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // 设置壁纸后也回到选项单页面
            case 1:
                Intent intent = new Intent();
                intent.setClass(Bz.this,Catalog.class);
                // Bz is not finished here, so it stays below Catalog in the back stack.
                startActivity(intent);
                break;

            default:
                break;
        }
        // Returns false for every item, handled or not.
        return false;
    }


    @Override
    public void onClickAd() {


        // Only logs; the banner stays visible after a click.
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
