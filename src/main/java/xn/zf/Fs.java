/*
 * Shows the static fs layout with an ad banner laid over its bottom edge, plus a one-entry options
 * menu that starts Catalog. The banner is hidden after a click; the other ad callbacks only log or
 * do nothing.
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
import android.widget.FrameLayout;

import app.torvonor.Catalog;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;

public class Fs extends Activity implements AdMogoListener {

	private final String mogoID = "YOUR_ADMOGO_APP_ID_2";
    private AdMogoLayout adMogoLayoutCode;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fs);
		
		 //设置浮动广告
	     
	     adMogoLayoutCode = new AdMogoLayout(this, mogoID); 
	      
	      FrameLayout.LayoutParams adMogoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
	              FrameLayout.LayoutParams.WRAP_CONTENT);
	    adMogoLayoutParams.bottomMargin = 0;
	      adMogoLayoutCode.setAdMogoListener(this); 
	      adMogoLayoutParams.gravity = Gravity.BOTTOM; 
	      // addContentView stacks the banner over the fs layout, so with BOTTOM gravity it covers
	      // the lower part of that layout while shown.
	      addContentView(adMogoLayoutCode, adMogoLayoutParams);
	}
	
	//添加返回页面
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0,"回到选项单页面");
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 int item_id = item.getItemId();
			switch(item_id) {
			 // Item 0 is the only entry, added in onCreateOptionsMenu; it starts Catalog on top of
			 // this activity without finishing it, so Back returns here.
			 case 0: Intent intent=new Intent();
		              intent.setClass(this, Catalog.class);
		              //开始一个页面
		           startActivity(intent);
		              break;
		     }
		return true;
		}
	
	@Override
	public void onClickAd() {
	    // Hides the banner for the rest of this activity instance, since nothing here shows it
	    // again.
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
