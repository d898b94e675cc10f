/*
 * Provides two app-level operations. One reads the newest saved location city from the local ORM
 * database. The other queues the update APK with the system DownloadManager under a fixed file
 * name in the public Downloads folder. The returned download id is saved to preferences under
 * "apk_update_id", so that AppUpdateCompleteReceiver can recognise this download when it finishes
 * and install that same file.
 */
package com.pridador.benlaiguofang.features.app;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.database.MainDao;
import com.pridador.benlaiguofang.database.dbmodel.DBLocationCityBean;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.StorageUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

public class CommonLogic extends BaseLogic {

    public CommonLogic(Context context) {
        super(context);
    }

    /**
     * 获取本地的数据库定位城市
     *
     * @return 定位城市
     */
    public DBLocationCityBean getLocationDB() {
        RuntimeExceptionDao<DBLocationCityBean, Integer> locationDao = MainDao.getInstance().getLocationDao();
        List<DBLocationCityBean> result;
        try {
            // Sorting the "time" column in descending order puts the newest record first. A query
            // error or an empty table both give null.
            result = locationDao.queryBuilder().orderBy("time", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
        if (result != null && result.size() != 0) {
            return result.get(0);
        }
        return null;
    }

    /**
     * 下载APP安装包
     *
     * @param appDownloadPath APP安装包下载地址
     */
    public void downloadApp(String appDownloadPath) {
        Logger.e("downPath", appDownloadPath);
        // Stops with a toast when external storage is not available, because the destination is a
        // public external directory.
        if (!StorageUtils.isExistSDCard()) {//sd卡不可用
            Toaster.showShortToast("SD卡不可用，无法下载安装");
            return;
        }
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri apkUri = Uri.parse(appDownloadPath);
        DownloadManager.Request request = new DownloadManager.Request(apkUri);
        // The download may use either mobile data or Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setVisibleInDownloadsUi(false);
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        request.setTitle(mContext.getString(R.string.update_title));
        File saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
         // 下载到Download目录
        File file = new File(saveDir, "benlaiguofang.apk");
        // Any earlier copy is deleted first so the fixed file name is free for the new download,
        // because the receiver opens the file by that name.
        if (saveDir.exists() && file.exists()) {
            file.delete();
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "benlaiguofang.apk");
        // 将downloadId保存起来，下载完成的广播里面要检验这个Id
        PreferencesUtils.putString("apk_update_id", Long.toString(downloadManager.enqueue(request)));
    }

}
