/*
 * Shows wallpapers read from the "HDWall" node of Firebase Realtime Database in a three-column
 * grid, with a back arrow in the toolbar that closes the screen. onCreate builds the views and
 * lists, then schedules a runnable that checks connectivity once a second until the device is
 * online. Once online, the runnable calls loadData a single time and stops. The listener's
 * onDataChange turns the snapshot into SavedModelWallpaper records, then into a display list with
 * an "admob" entry before every twelfth record, and installs a new adapter. onDestroy cancels
 * pending checks and removes the listener.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Adapters.WallpaperAdapter;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.HdWallpaperModel;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.SavedModelWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding.FragmentTrendingBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FragmentHdWallpaper extends AppCompatActivity {
    private LottieAnimationView animation_no_internet;
    private WallpaperAdapter hdWallpaperAdapter;
    private ArrayList<HdWallpaperModel> HdWallpaperModels;
    private ArrayList<SavedModelWallpaper> savedModelWallpapers;
    private DatabaseReference databaseReference;
    private ProgressBar progress_bar;
    private FragmentTrendingBinding binding;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private final Handler handler = new Handler();
    /**
     * Kept in a field so onDestroy can pass the same instance to removeEventListener; it stays
     * null if the device never came online.
     */
    private ValueEventListener valueEventListener;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentTrendingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        animation_no_internet = binding.noInternet;
        progress_bar = binding.progressBar;
        toolbar = binding.toolbarGallery;
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toolbar) {
                finish();
            }
        });
        databaseReference = FirebaseDatabase.a().b("HDWall");
        recyclerView = binding.rvTrending;
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // With three columns, a span of 3 fills a whole row, so an item of view type 1 stands
        // alone on its row.
        manager.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = hdWallpaperAdapter.getItemViewType(position);
                return viewType == 1 ? 3 : 1; // View type 1 spans 3 columns, all others span 1 column
            }
        });

        recyclerView.setLayoutManager(manager);
        savedModelWallpapers = new ArrayList<>();
        HdWallpaperModels = new ArrayList<>();
        // The spinner shows at once only when a connection exists at creation; when offline, the
        // no-internet animation appears a second later from the runnable instead.
        if (isInternetAvailable())
            progress_bar.setVisibility(View.VISIBLE);
        // The first connectivity check runs one second after creation; the runnable keeps itself
        // scheduled until a connection is seen or the screen is destroyed.
        handler.postDelayed(runnable, 1000);

    }
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Online: load once and do not repost, so polling ends here.
            if (isInternetAvailable()) {
                loadData();
                animation_no_internet.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                animation_no_internet.setVisibility(View.VISIBLE);
                // Retries every second with no upper limit for as long as the device stays
                // offline and the screen is there.
                handler.postDelayed(this, 1000);
            }
        }
    };


    private void loadData() {
        databaseReference.b(valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Both lists are cleared first so that a repeated delivery replaces the contents
                // rather than appending duplicates.
                savedModelWallpapers.clear();
                Iterable<DataSnapshot> children = snapshot.a();

                for (DataSnapshot child : children) {
                    SavedModelWallpaper wallpaper = CustomClassMapper.b(SavedModelWallpaper.class, child.a.a.getValue());

                    savedModelWallpapers.add(wallpaper);
                }
                HdWallpaperModels.clear();
                // An "admob" entry goes before each record whose index is a non-zero multiple of
                // 12, e.g. 25 records give ads at display positions 12 and 25 and 27 entries in
                // all; exactly 12 records give no ad, since index 12 is never reached.
                for (int i = 0; i <= savedModelWallpapers.size() - 1; i++) {
                    if (i != 0 && i % 12 == 0) {
                        HdWallpaperModels.add(new HdWallpaperModel("admob","admob", ""));
                        HdWallpaperModels.add(new HdWallpaperModel(savedModelWallpapers.get(i).link, savedModelWallpapers.get(i).name, "recent"));
                    } else HdWallpaperModels.add(new HdWallpaperModel(savedModelWallpapers.get(i).link, savedModelWallpapers.get(i).name, "recent"));
                }

                // Each delivery builds a fresh adapter over the rebuilt list and hides the
                // spinner.
                hdWallpaperAdapter = new WallpaperAdapter(FragmentHdWallpaper.this, HdWallpaperModels,false);
                recyclerView.setAdapter(hdWallpaperAdapter);
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On failure the spinner is hidden and the database error message is shown in a
                // short toast; the grid keeps whatever it had.
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(FragmentHdWallpaper.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The offline check and the database listener end with the screen.
        handler.removeCallbacks(runnable);
        if (valueEventListener != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    /**
     * False when there is no active network or it is not connected.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
