/*
 * Feeds a pager one fragment per image URL, each built on demand from the list given to the
 * constructor. Each fragment creates a full-size SimpleDraweeView in code, shows the hosting
 * activity's progress bar, and hides it again when Fresco reports the final image or a failure.
 * The progress bar comes from a cast of the host activity, so these fragments only work inside
 * PhotoViewActivity.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

/**
 * Pages of PhotoViewActivity: one full-screen picture per page, fitted to the screen. The
 * activity's progress bar shows while a picture loads, and a tap on a picture closes the screen.
 */
public class PhotoViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mImgList;

    public PhotoViewPagerAdapter(List<String> imgList, Context context, FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; FragmentStatePagerAdapter also
        // destroys far-off pages and keeps only their saved state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Kept by reference, not copied; after changing the list, notifyDataSetChanged keeps
        // getCount and getItem in step with the pager.
        mImgList = imgList;
    }

    @Override
    public Fragment getItem(int position) {
        // Passes only the URL, so a fragment can be rebuilt from its saved state without the
        // adapter.
        return PhotoFragment.newInstance(mImgList.get(position));
    }

    @Override
    public int getCount() {
        return mImgList.size();
    }

    /**
     * One picture, loaded with Fresco.
     */
    public static class PhotoFragment extends Fragment {

        private static final String IMAGE_URL = "image_url";

        public static PhotoFragment newInstance(String imageUrl) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putString(IMAGE_URL, imageUrl);
            // Arguments survive fragment recreation, unlike values passed to a constructor.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            SimpleDraweeView imageView = new SimpleDraweeView(inflater.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);

            // One bar serves every page, so any page that finishes or fails hides it, whatever the
            // other pages are doing.
            final ProgressBar progressBar = ((PhotoViewActivity) requireActivity()).getProgressBar();
            progressBar.setVisibility(View.VISIBLE);
            // setOldController lets Fresco reuse the controller the view already has instead of
            // leaving it behind.
            imageView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(requireArguments().getString(IMAGE_URL)))
                    .setOldController(imageView.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            // Also hidden on failure; otherwise a URL that cannot load would leave
                            // the bar showing.
                            progressBar.setVisibility(View.GONE);
                        }
                    })
                    .build());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the whole activity, not just this page.
                    requireActivity().finish();
                }
            });
            return imageView;
        }
    }
}
