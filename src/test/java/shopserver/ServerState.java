package shopserver;

/**
 * Lets a test put the stand-in server into the state it needs.
 */
public final class ServerState {

    /** Fresh state, seeded from the data file again. */
    public static void reset() {
        ShopServer.api = new ShopApi();
    }

    /** The launch pictures of IHome/GetVCAD type 1 are taken down. */
    public static void noLaunchPictures() {
        ShopServer.api.data.launchAds.clear();
    }

    /** Apps older than this version get the force-update answer (-999). */
    public static void requireAppVersion(String minVersion) {
        ShopServer.api.data.app.minVersion = minVersion;
    }

    /** The shop publishes a newer release of the app. */
    public static void publishRelease(String version, String updateUrl) {
        ShopServer.api.data.app.latestVersion = version;
        ShopServer.api.data.app.updateUrl = updateUrl;
    }
}
