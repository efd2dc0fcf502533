/*
 * RelativeLayout subclass with a process-wide static visible flag; its constructor hands a null
 * context to RelativeLayout.
 */
package cn.ralvotor.ad.banner;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class BannerLayout extends RelativeLayout
{
    private static ViewGroup container = null;

    public static Boolean visible = true;

    protected  BannerLayout(){
        super(null);
    }
}
