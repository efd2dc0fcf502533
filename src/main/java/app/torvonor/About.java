/*
 * Shows the about screen from its layout and lays an AdMogo banner over the bottom edge, with this
 * activity as the banner's listener. onCreate builds the banner after setContentView so
 * addContentView can stack it over that layout. The listener callbacks then only hide the banner
 * on a click or write log lines.
 */
package app.torvonor;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;

public class About extends Activity implements AdMogoListener{
    private final String mogoID = "YOUR_ADMOGO_ID";
    private AdMogoLayout adMogoLayoutCode;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        // 创建广告view
        adMogoLayoutCode = new AdMogoLayout(this, mogoID);
        FrameLayout.LayoutParams layParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layParams.bottomMargin = 0; // 距离底部坐标Y的距离
        adMogoLayoutCode.setAdMogoListener(this);
        layParams.gravity = Gravity.BOTTOM;
        // addContentView adds the banner beside the existing content instead of replacing it, so
        // with bottom gravity it overlays the lower part of the about layout.
        addContentView(adMogoLayoutCode, layParams);
    }

    @Override
    public void onClickAd() {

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
