/*
 * Plays one video given either as a "url" string extra or as a "uri" Parcelable extra, and the URL
 * wins if both are present. A URL goes through CacheDataSourceFactory, so the bytes it reads are
 * stored in a shared on-disk SimpleCache; a Uri is played through the player's default source.
 * Playback is stopped in onPause, prepared again in onResume, and the player and cache are
 * released in onDestroy. The progress bar is hidden once the player is ready, and playback errors
 * show a toast.
 */
package iq.alkafeel.uims.commons;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import iq.alkafeel.uims.commons.utils.Toasts;

import java.io.File;

public class VideoPlayerActivity extends AppCompatActivity {

    private StyledPlayerView playerView;
    /**
     * Shared by all instances. It is created lazily in createDataSource and released and nulled in
     * onDestroy, so the next playback builds a fresh one.
     */
    private static SimpleCache simpleCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_actitvty);

        playerView = findViewById(R.id.player);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        String url = getIntent().getStringExtra("url");
        Uri uri = getIntent().getParcelableExtra("uri");
        // The return value is discarded.
        getIntent().getStringExtra("youtube");
        MediaItem mediaItem = null;
        if (url != null) {
            mediaItem = MediaItem.fromUri(url);
        } else if (uri != null) {
            mediaItem = MediaItem.fromUri(uri);
        }

        if (mediaItem != null) {
            MediaSource source = null;
            if (url != null) {
                // The cache may hold 100*1024*1024 = 104,857,600 bytes in total. CacheDataSink
                // receives 20*1024*1024 = 20,971,520 as its fragment size, so cached content is
                // split into files of at most that size.
                DefaultMediaSourceFactory dataSourceFactory = new DefaultMediaSourceFactory(new CacheDataSourceFactory(this, 100 * 1024 * 1024, 20 * 1024 * 1024));
                source = dataSourceFactory.createMediaSource(mediaItem);

            }


            SimpleExoPlayer player = new SimpleExoPlayer.Builder(this)
                    .build();
            // Uri playback uses setMediaItem, which goes through the player's own default source
            // without the cache.
            if (source != null) {
                player.setMediaSource(source);
            } else
                player.setMediaItem(mediaItem);

            // Playback starts by itself once enough media is buffered.
            player.prepare();
            player.setPlayWhenReady(true);

            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerError(@NonNull ExoPlaybackException error) {
                    error.printStackTrace();
                    Toasts.INSTANCE.error(VideoPlayerActivity.this, getString(R.string.exo_download_failed), true);
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    // Only STATE_READY is handled, so the bar is hidden once and does not come
                    // back during later buffering.
                    if (state == Player.STATE_READY) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });

            player.addVideoListener(new VideoListener() {
                @Override
                public void onRenderedFirstFrame() {
                }
            });
            playerView.setPlayer(player);

        } else {
            // The activity closes when neither extra was supplied.
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null && playerView.getPlayer() != null) {
            // Stopping ends loading while the activity is paused; onResume calls prepare to load
            // the same media again.
            playerView.getPlayer().stop();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().prepare();
        }
    }

    /**
     * Each DataSource it creates reads through the shared SimpleCache and falls back to an
     * upstream DefaultDataSource that can handle HTTP.
     */
    public static class CacheDataSourceFactory implements DataSource.Factory {
        private DefaultDataSourceFactory defaultDatasourceFactory;
        private Context context;
        private long maxCacheSize;
        private long maxFileSize;

        public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
            super();
            this.context = context;
            this.maxCacheSize = maxCacheSize;
            this.maxFileSize = maxFileSize;
            String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            defaultDatasourceFactory = new DefaultDataSourceFactory(this.context,
                    bandwidthMeter,
                    new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
        }

        @NonNull
        @Override
        public DataSource createDataSource() {
            // A new evictor and database provider are built on every call but are used only when
            // the cache does not exist yet.
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
            ExoDatabaseProvider provider = new ExoDatabaseProvider(context);
            if (simpleCache == null)
                simpleCache = new SimpleCache(new File(context.getCacheDir(), "media"), evictor, provider);
            // FileDataSource reads cached files and CacheDataSink writes new data. BLOCK_ON_CACHE
            // waits while another reader holds the same content, and IGNORE_CACHE_ON_ERROR reads
            // straight from upstream after a cache error.
            return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
                    new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
                    CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player first; the shared cache is released after it.
        if (playerView != null && playerView.getPlayer() != null)
            playerView.getPlayer().release();
        // Release the cache when it's no longer needed.
        if (simpleCache != null) {
            simpleCache.release();
            simpleCache = null;
        }
    }
}
