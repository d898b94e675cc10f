/*
 * Checks the app-update path under Robolectric. The server is given a newer release, and Home's
 * update dialog is accepted. The system DownloadManager request is then looked up by the id the
 * app saved in preferences. Finally a completion broadcast is delivered to the receiver the
 * manifest registers for it. JUnit runs the base class's @Before methods before this class's, so
 * the launch state already exists when the release is published.
 */
package com.pridador.benlaiguofang.setting;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import com.pridador.benlaiguofang.features.app.AppUpdateCompleteReceiver;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.util.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import shopserver.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server holds a newer release than the app; Home offers it and the download is handed
 * to the system, whose completion the app's receiver checks.
 */
public class SettingUpdateTest extends SettingTestBase {

    private static final String NEWER = "https://api.shop.example/download/shop-3.9.0.apk";
    /** Gives the server a release newer than the app's 3.8.2; the phone has its storage. */
    @Before
    public void newerRelease() {
        // Storage is marked mounted before any screen starts, so the app finds it in that state
        // when it prepares the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ServerState.publishRelease("3.9.0", NEWER);
    }

    @Test
    public void homeOffersTheNewerVersionAndTheCompletedDownloadIsChecked() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        assertTrue(tap(awaitDialog("立即更新"), "立即更新"));

        Application app = RuntimeEnvironment.getApplication();
        // The app keeps the DownloadManager id as a string under apk_update_id. If none was
        // stored, the default makes parseLong throw and the test fails here.
        long id = Long.parseLong(PreferencesUtils.getString("apk_update_id", ""));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Robolectric's ShadowDownloadManager keeps each enqueued request by its id, and its
        // shadow exposes the URI the app asked for.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(id));
        assertEquals(NEWER, request.getUri().toString());

        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(complete, 0);
        // Resolving the intent through the package manager proves that the manifest routes
        // ACTION_DOWNLOAD_COMPLETE to this receiver, and that it comes first.
        assertEquals(AppUpdateCompleteReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // A text file is written under the name and folder the download uses, so whatever the
        // receiver checks there is not an installable package.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "benlaiguofang.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "not an app".getBytes());
        // Earlier starts are dropped, so the final assertion sees only activities started because
        // of this broadcast.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(complete);
        // Broadcasts are delivered on the main looper, so it is idled to run the receiver and show
        // its toast.
        ShadowLooper.idleMainLooper();
        assertEquals("新版本下载完成", ShadowToast.getTextOfLatestToast());
        assertNull("a file that is not this app is not installed", shadowOf(app).getNextStartedActivity());
    }
}
