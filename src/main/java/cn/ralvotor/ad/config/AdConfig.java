package cn.ralvotor.ad.config;

/**
 * Settings that a caller of the library may set before banners are configured.
 */
public final class AdConfig
{
    /**
     * Colour of a text banner's words; 0 means unset, and TextBanner then uses white.
     */
    public static int textColor = 0;
}
