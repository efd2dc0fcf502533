/*
 * Fallback banner whose createView returns null; callers must accept a missing view.
 */
package cn.ralvotor.ad.banner;

import android.content.Context;
import android.view.View;

public final class EmptyBanner extends BannerBase
{
    @Override
    public View createView(Context context)
    {
        return null;
    }
}
