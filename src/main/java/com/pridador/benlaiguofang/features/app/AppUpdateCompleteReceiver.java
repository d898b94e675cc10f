/*
 * Handles the system download-complete broadcast for the app update. It first checks that the
 * finished download is the one whose id was saved under "apk_update_id" when the update was
 * queued. It then checks the fixed-name APK in the public Downloads folder and hands it to the
 * package installer. The APK must exist, carry the running app's package name and have the same
 * set of signatures as the installed app; if any check fails, the method stops without telling the
 * user. Notification-click broadcasts are matched but do nothing.
 */
package com.pridador.benlaiguofang.features.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.util.FileProviderTool;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.Toaster;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 升级新版本广播接收器
 */
public class AppUpdateCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 下载完成
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // 下载完成后弹出Toast
            Toaster.showShortToast(R.string.dialog_update_complete);
            // 接收下载完成的广播，安装APK
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            // 这里检查是不是正确的downloadid，预防出错。
            if (completeDownloadId == Long.parseLong(PreferencesUtils.getString("apk_update_id", ""))) {
                // 完成后自动安装
                Intent installOrOpen = new Intent(Intent.ACTION_VIEW);
                // 打开下载的APK文件
                File downloadLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // This name must match the destination name that CommonLogic.downloadApp gives the
                // download request.
                File apkFile = new File(downloadLocation, "benlaiguofang.apk");
                // 校验安装包的包名与签名是否与当前应用一致
                if (!isSameAppAndSigner(context, apkFile)) {
                    return;
                }
                // From API 24 a bare file URI can't be handed to another app, so the APK goes
                // through a content URI with a temporary read grant; older versions pass the file
                // URI directly.
                if (Build.VERSION.SDK_INT >= 24) {
                    installOrOpen.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //授予临时读权限
                    // NEW_TASK is required because the activity is started from a receiver's
                    // context rather than from an activity.
                    installOrOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installOrOpen.setDataAndType(FileProviderTool.getFileUri(context, apkFile), "application/vnd.android.package-archive");
                } else {
                    installOrOpen.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    installOrOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(installOrOpen);
            }
        } else if (action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
            // 点击通知之后
        }
    }

    /**
     * Returns false when the file is missing, cannot be parsed as a package, has another package
     * name, has no signatures, or the installed package can't be looked up; otherwise the result
     * depends only on the signature sets matching.
     */
    private static boolean isSameAppAndSigner(Context context, File apkFile) {
        if (!apkFile.isFile()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archiveInfo.signatures;
            Signature[] installedSigs = installedInfo.signatures;
            // An empty archive signature array is rejected, so an unsigned archive can't pass by
            // comparing two empty sets.
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            // Comparing sets ignores order and duplicates: archive {A, B} matches installed {B,
            // A}, but archive {A} does not match installed {A, B}.
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
