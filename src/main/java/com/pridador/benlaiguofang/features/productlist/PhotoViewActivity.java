/*
 * Shows a swipeable, full-screen gallery of image URLs passed in the launching intent, opening at
 * a given index. initData reads the URL list and start index, and initViews builds the pager, its
 * adapter and a dot indicator from that list, so the list must be set first. The activity also
 * exposes its loading bar and re-asks for storage permission when write access is denied.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PhotoViewActivity extends BaseActivity {

    private HackyViewPager hackyViewPager;
    private PhotoViewPagerAdapter adapter;
    /**
     * Replaced in initData by the intent's "imgUrls" list; a launch without that extra leaves it
     * null and initViews would fail on size().
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Index of the image to open first; defaults to 0 when the intent has no "position".
     */
    private int position;
    private MagicIndicator indicator;
    private static final int WRITE_FILE = 105;
    private String[] necessaryPerms = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private ProgressBar progessBar;//大图加载中


    @Override
    protected void initData() {
        position = getIntent().getIntExtra("position", 0);
        imgList = getIntent().getStringArrayListExtra("imgUrls");
    }

    @Override
    protected void initViews() {
        hackyViewPager = findViewById(R.id.photo_view_pager);
        indicator = findViewById(R.id.photo_view_dot);
        progessBar = findViewById(R.id.photo_view_progress_bar);
        adapter = new PhotoViewPagerAdapter(imgList, this, getSupportFragmentManager());
        // Keeping as many offscreen pages as there are images means no page is dropped while
        // swiping; with 5 images, all 5 stay loaded.
        hackyViewPager.setOffscreenPageLimit(imgList.size());
        hackyViewPager.setAdapter(adapter);
        initIndicator();
        // Runs after setAdapter and indicator binding, so the pager has pages to move to and the
        // dots follow the jump.
        hackyViewPager.setCurrentItem(position);
    }

    private void initIndicator() {
        // Dots appear only for two or more images; a single image hides them.
        if (imgList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(this);
            circleNavigator.setCircleCount(imgList.size());
            circleNavigator.setCircleColor(Color.WHITE);
            indicator.setNavigator(circleNavigator);
            ViewPagerHelper.bind(indicator, hackyViewPager);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_photo_view;
    }

    /**
     * Lets other code holding this activity show or hide the large-image loading bar.
     */
    public ProgressBar getProgressBar() {
        return progessBar;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // While write access is still denied, asks again for both storage permissions under
        // WRITE_FILE, with a rationale dialog first.
        if (EasyPermissions.somePermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, WRITE_FILE, necessaryPerms)
                    .setRationale("为保证晨光商城正常运行，请允许我们向您申请设备权限").setPositiveButtonText(R.string.allow).setNegativeButtonText(R.string.cancel).build());
        }
    }

}
