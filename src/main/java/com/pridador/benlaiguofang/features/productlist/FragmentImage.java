/*
 * Shows one product photo from a URI and, when it is tapped, opens PhotoViewActivity with the
 * whole URL list and this photo's position. setData has to run before initViews, which reads the
 * imageUrl, position and listImg values stored there.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class FragmentImage extends BaseFragment {

    private SimpleDraweeView imageView;
    private Uri imageUrl;
    private int position;
    private ArrayList<String> listImg;

    public FragmentImage() {

    }

    /**
     * Only stores the values; nothing is displayed until initViews builds the view.
     */
    public void setData(Uri uri, int position,ArrayList<String> listImg) {
        this.imageUrl = uri;
        this.position = position;
        this.listImg = listImg;
    }

    @Override
    protected void initViews(View container) {
        super.initViews(container);
        imageView = (SimpleDraweeView) container.findViewById(R.id.sdv_product_detail_photo);

        imageView.setImageURI(imageUrl);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PhotoViewActivity.class);
                // The extras are keyed imgUrls and position, so PhotoViewActivity must read those
                // same names.
                intent.putStringArrayListExtra("imgUrls", listImg);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.include_product_detail_photo;
    }

}
