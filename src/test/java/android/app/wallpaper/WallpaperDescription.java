package android.app.wallpaper;

// Robolectric 4.18.1's WallpaperManager shadow names this class, which SDK 35 lacks: without it
// setWallpaper fails with NoClassDefFoundError. It belongs to the test host, not the app.
public class WallpaperDescription {
}
