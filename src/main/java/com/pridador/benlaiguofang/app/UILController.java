package com.pridador.benlaiguofang.app;

import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Universal-Image-Loader 的配置与调用入口. The splash and foreground advertisements are loaded
 * through it; other pictures use Fresco.
 */
public class UILController {

    /**
     * Upper bound of the disk cache of downloaded pictures: 50 MB.
     */
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    private static DisplayImageOptions sLauncherAdvertiseDIO;

    /**
     * Sets up the shared ImageLoader with the application context. ImageLoader ignores (and
     * logs) a second init, so calling this again is harmless.
     */
    public static void init() {
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(MainApp.getInstance())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(DISK_CACHE_SIZE)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * Options for the full-screen advertisement pictures: kept in memory and on disk, so an ad
     * shown before appears at once on the next start, and scaled down to the view's size.
     */
    public static DisplayImageOptions getLauncherAdvertiseDIO() {
        if (sLauncherAdvertiseDIO == null) {
            sLauncherAdvertiseDIO = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .build();
        }
        return sLauncherAdvertiseDIO;
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }

    /**
     * The listener hears the start, and then the completion, failure or cancellation, of this
     * load, on the main thread.
     */
    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options,
                                    ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options, listener);
    }
}
