/*
 * Shows a grid of six illustrated travel-fraud topics and opens Fp_nr with the tapped cell's
 * position. onCreate fills the parallel images and texts arrays, pairs them by index into maps,
 * and binds them to a GridView through a SimpleAdapter; the inner ItemClickListener sends the
 * position under the key "arg". An options menu with one entry starts Catalog. An ad banner is
 * laid over the bottom of the screen and hidden once it is clicked.
 */
package xn.zf;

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

import app.torvonor.Catalog;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;

import java.util.ArrayList;
import java.util.HashMap;

public class Fp extends Activity implements AdMogoListener {
	
	private final String mogoID = "YOUR_ADMOGO_APP_ID_2";
    private AdMogoLayout adMogoLayoutCode;
	
	/**
	 * images and texts are parallel arrays filled in onCreate: images[i] and texts[i] describe the
	 * same cell, so they must keep the same order and length.
	 */
	private String[] texts = null;
	private int[] images = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);//装入页体APP布局
		setContentView(R.layout.fp);
		
		images = new int[] { R.drawable.hcp_j, R.drawable.hcp_jb, R.drawable.hcp_fz, R.drawable.hcs,
				R.drawable.hc, R.drawable.fj };
		texts = new String[]{  "假火车票","假火车票鉴别", "假票贩子常用手段","春运候车要防被骗","春运车上要防“老乡”",
				"警惕假机票网站"};
		GridView gridview = (GridView) findViewById(R.id.gridview);
		
		//* 生成动态数组，并且转入数据   
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
        // The bound comes from images, so texts must hold at least as many entries or texts[i]
        // throws ArrayIndexOutOfBoundsException; any extra text is silently left out.
        for (int i = 0; i < images.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
                    // The drawable id is boxed as an Integer, which SimpleAdapter binds to the
                    // ImageView itemImage as an image resource.
                    map.put("itemImage", images[i]);  //添加图像资源的ID
                    map.put("itemText", texts[i]);      //按序号做Item标题文本
                    lstImageItem.add(map);
                }
		
		//* 生成适配器的ImageItem <====> 生成动态数组的元素，一一对应
        SimpleAdapter saImageItems = new SimpleAdapter(this,
                lstImageItem,// 数据源
                R.layout.item,//ListItem的XML实现
                //动态数组与ImageItem对应的子项        
                new String[] {"itemImage","itemText"},//图片和文字
                
               //ImageItem的XML文件里面的一个ImageView,一个TextView ID
                new int[] {R.id.itemImage, R.id.itemText});    
        //添加并且显示
		gridview.setAdapter(saImageItems);
		// A cell's position equals its array index, e.g. the third cell, "假票贩子常用手段", reports
		// position 2.
		gridview.setOnItemClickListener(new ItemClickListener());
		
		adMogoLayoutCode = new AdMogoLayout(this, mogoID); 
		      
		      FrameLayout.LayoutParams adMogoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
		              FrameLayout.LayoutParams.WRAP_CONTENT);
		    adMogoLayoutParams.bottomMargin = 0;
	         adMogoLayoutCode.setAdMogoListener(this); 
		      adMogoLayoutParams.gravity = Gravity.BOTTOM; 
		      addContentView(adMogoLayoutCode, adMogoLayoutParams);
	}
	
	//添加返回页面
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Item id 0 set here is the value onOptionsItemSelected switches on.
			menu.add(0, 0, 0,"回到选项单页面");
			return true;
		}
		
		//菜单选项
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				 int item_id = item.getItemId();
					switch(item_id) {
					 case 0: Intent intent=new Intent();
				              intent.setClass(this, Catalog.class);
				              //开始一个页面
				           startActivity(intent);
				              break;
				     }
				// Returns true for every item, including ids other than 0, so no selection is
				// passed on as unhandled.
				return true;
				}
	
		//鉴定鼠标点击
	class ItemClickListener implements  AdapterView.OnItemClickListener{
		//鼠标点击
		 @Override
		 public void onItemClick(AdapterView<?> parent,//The AdapterView where the click happened
	                 View view,//The view within the AdapterView that was clicked (this will be a view provided by the adapter)
	                 int position,//The position of the view in the adapter
	                 long rowid){//The row id of the item that was clicked)
			 Intent intent=new  Intent();
         	intent.setClass(Fp.this, Fp_nr.class);
        
         	//通过Bundle对象存储需要传递的数据
         	Bundle bundle=new Bundle();
         	
         	// The key is "arg", not the "arg2" that Dm uses; the position goes as a decimal
         	// string, e.g. "5" for the last cell.
         	bundle.putString("arg", String.valueOf( position) );
         	//把bundle对象assign给Intent
         	intent.putExtras(bundle);
         	//调用Activity
         	 startActivity(intent);
         	 
		    }
	
		
	} 
	
	@Override
	public void onClickAd() {
	    // INVISIBLE stops drawing the banner and uncovers the grid beneath it; nothing in this
	    // class makes it visible again, so it stays hidden for this activity instance.
	    adMogoLayoutCode.setVisibility(View.INVISIBLE);
        Log.v("=onClickAd=","Click the buttom ad.");
	}

	@Override
	public void onCloseAd() {
	}

	@Override
	public void onCloseMogoDialog() {
	}

	@Override
	public void onFailedReceiveAd() {
        Log.v("=onFailedReceiveAd=","Failed to receive the buttom ad.");
	}

	@Override
	public void onReceiveAd() {
        Log.v("=onReceiveAd=","Receive the buttom ad.");
	}

	@Override
	public void onRequestAd() {
	}
}
