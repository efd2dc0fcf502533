/*
 * Maps a banner type code to a banner: 1 gives TextBanner, 2 gives ImageBanner, and any other
 * value gives EmptyBanner.
 */
package cn.ralvotor.ad.banner;

public final class BannerFactory
{
    public static BannerBase create(int type)
    {
        BannerBase banner;
        switch (type)
        {
        case 1:
            banner = new TextBanner();
            break;

        case 2:
            banner = new ImageBanner();
            break;

        default:
            banner = new EmptyBanner();
            break;
        }
        return banner;
    }
}
