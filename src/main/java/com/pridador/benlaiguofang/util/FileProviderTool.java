package com.pridador.benlaiguofang.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pridador.benlaiguofang.app.Constants;

import java.io.File;

/**
 * 文件 Uri 工具类. Gives the content:// Uri through which another app (the package installer) may
 * read one of this app's files.
 */
public class FileProviderTool {

    /**
     * The file must lie under a path declared for the provider with authority
     * Constants.FILE_PROVIDER (res/xml/file_paths.xml: the public Download directory). The
     * receiving intent needs FLAG_GRANT_READ_URI_PERMISSION.
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, Constants.FILE_PROVIDER, file);
    }
}
