// Stand-in for the AdMogo ad service's banner view: it serves no ad and requests none. It shows a
// small strip with a word on it, and a tap on it calls the listener's onClickAd().
package com.admogo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdMogoLayout extends TextView {
    private AdMogoListener listener;

    public AdMogoLayout(Activity activity, String mogoID) {
        super(activity);
        setText("广告");
        setGravity(Gravity.CENTER);
        setPadding(0, 8, 0, 8);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x30, 0x50, 0x90));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickAd();
                }
            }
        });
    }

    public void setAdMogoListener(AdMogoListener listener) {
        this.listener = listener;
    }
}
