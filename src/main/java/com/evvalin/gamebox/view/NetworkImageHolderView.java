/*
 * Page holder for a ConvenientBanner carousel. createView makes one center-cropped ImageView, and
 * UpdateUI loads a slide's pic1 URL into it with Glide, showing no_png while loading or when the
 * load fails.
 */
package com.evvalin.gamebox.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.MainDataResult;

public class NetworkImageHolderView implements Holder<MainDataResult.SlideBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // The field keeps the view made here for UpdateUI, so createView must run before UpdateUI
        // on each holder instance.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, MainDataResult.SlideBean data) {
        Glide.with(context).load(data.getPic1())
                .apply(new RequestOptions().placeholder(R.drawable.no_png).error(R.drawable.no_png))
                .into(imageView);
    }
}
