package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.h1_2;

import com.bumptech.glide.b_2;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.HdWallpaperModel;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import h3.b0_2;

import java.util.ArrayList;

import o3.h_2;

import t3.a;
import t3.e_2;
import t3.f_2;

/**
 * ViewPager-style adapter that shows one full image per wallpaper. Each image has a progress bar
 * that is hidden once loading ends.
 */
public class WallpaperViewPagerAdapter extends g0_2<WallpaperViewPagerAdapter.ViewHolder> {
    private Context context;
    private ArrayList<HdWallpaperModel> modelList;

    public WallpaperViewPagerAdapter(Context context, ArrayList<HdWallpaperModel> modelList) {
        this.modelList = modelList;
        this.context = context;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaperviewpageritem, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // A transform is applied, and R.drawable.loading is set as a further option while the
        // image loads.
        a glideOptions = new f_2().r(new h_2()).j(R.drawable.loading);
        b_2.d(context).i().D(modelList.get(position).getLink1()).C(new e_2<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable b0_2 e, Object model, @NonNull u3.f_2<Bitmap> target, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, u3.f_2<Bitmap> target, @NonNull f3.a dataSource, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(View.GONE);
                return false;
            }
        }).w((a<?>) glideOptions).z(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // Unlike WallpaperAdapter, a null modelList is not guarded here and will throw.
        return modelList.size();
    }

    public class ViewHolder extends h1_2 {

        /**
         * These are field initializers, which run after super(itemView), so itemView is already
         * set.
         */
        ImageView imageView = ((ImageView) itemView.findViewById(R.id.img_viewmain));
        ProgressBar progressBar = ((ProgressBar) itemView.findViewById(R.id.prograssbar));


        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
