/*
 * Pages through wallpaper images one full item at a time, loading each entry's link1 as a
 * center-cropped bitmap with a loading placeholder. Each page has a progress bar, which is hidden
 * once Glide reports that the load finished or failed.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.HdWallpaperModel;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class WallpaperViewPagerAdapter extends RecyclerView.Adapter<WallpaperViewPagerAdapter.ViewHolder> {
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

    /**
     * Request options are built anew on each bind; both listener methods return false, so Glide
     * still puts the image, or its failure state, into the ImageView itself.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        RequestOptions glideOptions = new RequestOptions().transform(new CenterCrop()).placeholder(R.drawable.loading);
        Glide.with(context).asBitmap().load(modelList.get(position).getLink1()).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                // The bar is hidden on failure too, so a broken link does not leave it spinning.
                viewHolder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, com.bumptech.glide.request.target.Target<Bitmap> target, @NonNull com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(View.GONE);
                return false;
            }
        }).apply(glideOptions).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // The list is not checked for null here, unlike in WallpaperAdapter.
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) has set itemView, so these lookups are done
         * before the constructor body runs.
         */
        ImageView imageView = itemView.findViewById(R.id.img_viewmain);
        ProgressBar progressBar = itemView.findViewById(R.id.prograssbar);


        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
