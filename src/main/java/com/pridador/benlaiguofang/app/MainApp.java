package com.pridador.benlaiguofang.app;

import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridador.benlaiguofang.BuildConfig;
import com.pridador.benlaiguofang.util.SPUtils;
import com.pridador.benlaiguofang.util.Toaster;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * app管理类
 */
public class MainApp extends MultiDexApplication {
    /**
     * Set only in onCreate, so getInstance returns null before that, including in content
     * providers, which are created first.
     */
    private static MainApp sMainApp;

    public static MainApp getInstance() {
        return sMainApp;
    }

    /**
     * Called when the application is starting, before any activity, service,
     * or receiver objects (excluding content providers) have been created.
     * Implementations should be as quick as possible (for example using
     * lazy initialization of state) since the time spent in this function
     * directly impacts the performance of starting the first activity,
     * service, or receiver in a process.
     * If you override this method, be sure to call super.onCreate().
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sMainApp = this;
        // A process that starts past the launcher (a push, a restored screen) needs the SDKs too,
        // once the person has agreed to the privacy policy.
        if (SPUtils.isAgreePrivacy(this)) {
            initFrames();
        }
    }

    /**
     * 初始化工具
     */
    private void initFrames() {
        ARouter.init(this);
        Toaster.init();
        CrashHandler.init();
        UILController.init();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        // setDataDirectorySuffix exists only from Android P. It must run before any WebView is
        // created in the process, or it throws IllegalStateException.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webviewSetPath();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public void webviewSetPath() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // The application ID is used as the WebView data directory suffix.
            String appkey = BuildConfig.APPLICATION_ID;
            WebView.setDataDirectorySuffix(appkey);
        }
    }
}
