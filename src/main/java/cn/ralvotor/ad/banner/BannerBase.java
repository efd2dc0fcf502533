package cn.ralvotor.ad.banner;

import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * The base class of Banner
 * With different kinds of properties of ad response messages,
 * child classes of BannerBase would create different instances of View for
 * representing particular ad content or information.
 *
 */
public abstract class BannerBase
{
    /**
     * create an instance of View with context
     *
     * @param context
     *          Context
     * @return a View instance
     */
    public abstract View createView(Context context);

    /**
     * configure banner base with the given properties
     *
     * @param context
     *          Context
     * @param properties
     *          map of properties
     */
    public void configure(Context context, Map properties)
    {
    }

    /**
     * the colors of this banner
     */
    protected int[] colors;

    /**
     * set the colors of this banner
     */
    public void setColors(int[] colors)
    {
        // Stores the array reference as given, without copying.
        this.colors = colors;
    }

    /**
     * get the colors of this banner
     */
    public int[] getColors()
    {
        return colors;
    }

}
