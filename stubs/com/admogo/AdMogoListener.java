// Stand-in for the AdMogo ad service's listener: the six callbacks that the app's screens implement.
package com.admogo;

public interface AdMogoListener {
    void onClickAd();

    void onCloseAd();

    void onCloseMogoDialog();

    void onFailedReceiveAd();

    void onReceiveAd();

    void onRequestAd();
}
