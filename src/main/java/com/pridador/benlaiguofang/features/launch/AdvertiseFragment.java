/*
 * Shows one advertising image taken from the fragment arguments and, when it is marked as the last
 * page, announces that its image has loaded. initData reads the image URL and last-page flag from
 * the arguments. onResume calls showImage, which loads the URL into the bound view through
 * UILController. Only the last-page case attaches a listener, and that listener posts an
 * OnLastPageImageReceivedEvent on the default EventBus once loading completes.
 */
package com.pridador.benlaiguofang.features.launch;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.UILController;
import com.pridador.benlaiguofang.features.launch.model.OnLastPageImageReceivedEvent;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.greenrobot.eventbus.EventBus;

public class AdvertiseFragment extends BaseFragment {

    public static final String AD_DATA = "ad_data";
    /**
     * Argument keys that initData reads; whoever creates the fragment must store the URL and flag
     * under these names.
     */
    public static final String IMAGE_URL = "image_url";
    public static final String IS_LAST_PAGE = "is_last_page";
    @Bind(R.id.iv_advertise) ImageView iv_Advertise;
    /**
     * Stays null when there are no arguments, and then showImage loads nothing.
     */
    private String imageUrl;
    /**
     * Bundle.getBoolean returns false for a missing key, so pages default to not being last.
     */
    private boolean isLastPage;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_advertise;
    }

    @Override
    protected void initData() {
        Bundle data = getArguments();
        if(data != null) {
            imageUrl = data.getString(IMAGE_URL);
            isLastPage = data.getBoolean(IS_LAST_PAGE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData repeats the image request every time the fragment
        // resumes.
        showImage();
    }

    private void showImage() {
        if(null != imageUrl) {
            if(!isLastPage) {
                UILController.displayImage(imageUrl, iv_Advertise, UILController.getLauncherAdvertiseDIO());
            } else {
                UILController.displayImage(imageUrl, iv_Advertise, UILController.getLauncherAdvertiseDIO(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    // Only a completed load posts the event; failure and cancellation post
                    // nothing.
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        EventBus.getDefault().post(new OnLastPageImageReceivedEvent());
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }
        }
    }
}
