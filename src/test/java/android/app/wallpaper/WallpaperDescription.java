// Test-only stand-in for android.app.wallpaper.WallpaperDescription, a class of Android 16 (API 36)
// that android-all 35 lacks. Robolectric 4.18.1's ShadowWallpaperManager names it in a method
// signature, so WallpaperManager cannot be used under SDK 35 unless the class can be found.
// Nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
    /**
     * Private constructor: nothing builds one; only the class name has to resolve.
     */
    private WallpaperDescription() {
    }
}
