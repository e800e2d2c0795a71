/*
 * Full-screen image viewer that pages through either remote URL strings or local Uris from the
 * launching Intent, starting at the "index" extra. In URL mode the activity first parses a Lottie
 * animation and stores it in the static ImageFragment.composition, so each ImageFragment can use
 * it as a Glide placeholder; only then does it install PagerAdapter and wire the download icon,
 * which queues the current page's URL with DownloadManager. In Uri mode UriPagerAdapter builds
 * UriImageFragments and the download icon is hidden. Both fragment types wrap a PhotoView in a
 * FlingLayout whose drag fades the backdrop and whose dismissal finishes the activity.
 */
package iq.alkafeel.uims.commons;

import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chuross.flinglayout.FlingLayout;

import iq.alkafeel.uims.commons.utils.Toasts;
import iq.alkafeel.uims.commons.views.Button;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class SlidingImagesActivity extends AppCompatActivity {

    /**
     * Only one of uris and urls is filled, depending on which extra the Intent carries; download()
     * reads urls by pager position, and its click listener is installed only in URL mode.
     */
    private List<Uri> uris;
    private List<String> urls;
    private ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliding_images);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ImageView downloadIcon = findViewById(R.id.download_icon);
        viewPager = findViewById(R.id.container);


        // Defaults to 0 when the extra is absent; the value is applied inside each branch and
        // again by the delayed post below.
        final int index = getIntent().getIntExtra("index", 0);
        if (getIntent().hasExtra("urls")) {


            // The adapter is set only inside this asynchronous callback, so in URL mode the pager
            // stays empty until the composition is parsed, and stays empty if result is null. The
            // composition must be stored before any ImageFragment is constructed, because the
            // constructor reads it.
            LottieCompositionFactory.fromRawRes(this, R.raw.file_download).addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition result) {
                    if (result != null) {
                        ImageFragment.composition = result;
                        urls = getIntent().getStringArrayListExtra("urls");
                        PagerAdapter pagerAdapter = new PagerAdapter(SlidingImagesActivity.this, urls);

                        viewPager.setAdapter(pagerAdapter);
                        // With state saving off, the pager does not restore its own saved view
                        // state on recreation, and the page comes from index instead.
                        viewPager.setSaveEnabled(false);
                        viewPager.setCurrentItem(index, false);


                        downloadIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tryDownload();
                            }
                        });

                    }
                }
            });


        } else if (getIntent().hasExtra("uris")) {
            // Uri mode: the adapter is set synchronously, and setCurrentItem below uses the
            // default smooth scroll, unlike the URL branch.
            uris = getIntent().getParcelableArrayListExtra("uris");
            if (uris != null) {
                UriPagerAdapter uriPagerAdapter = new UriPagerAdapter(this, uris);
                downloadIcon.setVisibility(View.GONE);
                viewPager.setAdapter(uriPagerAdapter);
                viewPager.setCurrentItem(index);
            }
        }
        // Re-applies the starting page 250 ms after onCreate, without animation; the Handler is
        // bound to the main looper because onCreate runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(index, false);
            }
        }, 250);

    }


    /**
     * Delegates straight to download(); both the icon click and a granted permission result end up
     * there.
     */
    private void tryDownload() {
        download();
    }

    private void download() {
        // Pager positions map one-to-one to urls because PagerAdapter was built from the same
        // list.
        int index = viewPager.getCurrentItem();
        String url = urls.get(index);

        // Entries not starting with "http" are silently ignored. Values starting with "https" also
        // pass this check.
        if (!url.startsWith("http")) {
            return;
        }
        Toasts.INSTANCE.info(this, "جار التحميل", false);
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        DownloadManager.Request downloadRequest = new DownloadManager.Request(Uri.parse(url));
        downloadRequest.setTitle(getResources().getString(R.string.app_name));
        // The system notification stays visible while downloading and after completion.
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);


        // subPath becomes the extension of the last path segment. For example, "img.01.jpg" gives
        // pos 6 and ".jpg", while "file" (pos -1) or ".hidden" (pos 0) falls back to ".png". A
        // trailing dot, as in "photo.", gives just ".".
        String subPath;
        String lastSegment = Uri.parse(url).getLastPathSegment();
        int pos = lastSegment != null ? lastSegment.lastIndexOf('.') : -1;
        if (pos > 0 && pos < lastSegment.length()) {
            subPath = lastSegment.substring(pos);
        } else {
            subPath = ".png";
        }

        // The destination is DCIM/<app name>/<current millis><ext>, so repeated downloads of the
        // same URL get distinct names as long as the millisecond values differ.
        downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, (getResources().getString(R.string.app_name) + "/" + System.currentTimeMillis() + subPath));

        if (downloadManager != null) {
            // Any exception from enqueue is logged and reported with a toast. If the
            // DownloadManager service is null, nothing happens and no toast is shown.
            try {
                downloadManager.enqueue(downloadRequest);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "تعذر التحميل", Toast.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked and requestCode is ignored. A grant downloads the
        // current page; any other outcome shows a toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            download();
        } else {
            Toast.makeText(this, "يجب السماح للتطبيق بالوصول لملفات الجهاز", Toast.LENGTH_SHORT).show();
        }
        return;

    }

    /**
     * Shows one local Uri. Glide bypasses both caches and downsamples the image to fit inside the
     * view.
     */
    public static class UriImageFragment extends Fragment {
        private static final String ARG_Uri = "uri";
        private Uri uri;

        public UriImageFragment() {
        }


        /**
         * The Uri travels in the arguments Bundle, so it is still available when the fragment is
         * recreated.
         */
        public static UriImageFragment newInstance(Uri uri) {
            UriImageFragment fragment = new UriImageFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARG_Uri, uri);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                uri = ((Uri) getArguments().getParcelable(ARG_Uri));
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_sliding_image, container, false);

            FlingLayout flingLayout = rootView.findViewById(R.id.flingLayout);
            View backView = rootView.findViewById(R.id.backView);
            PhotoView imageView = rootView.findViewById(R.id.imageView);

            // With no disk or memory caching, every view creation decodes the Uri again.
            // FIT_CENTER downsampling limits the decoded size to the target's bounds.
            RequestOptions options = new RequestOptions()
                    .downsample(DownsampleStrategy.FIT_CENTER)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);


            Glide.with(this).load(uri).apply(options).into(imageView);

            // FlingLayout reports drag progress as a float, and the backdrop alpha is 1 minus it;
            // for example, 0.25 gives alpha 0.75.
            flingLayout.setPositionChangeListener(new Function3<Integer, Integer, Float, Unit>() {
                @Override
                public Unit invoke(Integer integer, Integer integer2, Float aFloat) {
                    backView.setAlpha(1 - aFloat);
                    return null;
                }
            });
            // Dismissing closes the whole activity, not just this page. The null check covers a
            // fragment that is no longer attached.
            flingLayout.setDismissListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return null;
                }
            });
            return rootView;
        }
    }

    /**
     * Creates one UriImageFragment per list entry; the list is kept by reference, so the item
     * count follows that list.
     */
    public class UriPagerAdapter extends FragmentStateAdapter {
        List<Uri> urls;

        UriPagerAdapter(FragmentActivity activity, List<Uri> u) {
            super(activity);
            urls = u;

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return UriImageFragment.newInstance(urls.get(position));
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }

    /**
     * Same as UriPagerAdapter but for URL strings; each ImageFragment it creates reads the static
     * composition in its constructor.
     */
    public class PagerAdapter extends FragmentStateAdapter {
        List<String> urls;

        PagerAdapter(FragmentActivity activity, List<String> u) {
            super(activity);
            urls = u;

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return ImageFragment.newInstance(urls.get(position));
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }

    /**
     * Glide listener that holds the views through WeakReferences; each callback checks for a
     * cleared reference before touching a view.
     */
    private static class RetryRequestListener implements RequestListener<Drawable> {
        private String url;
        WeakReference<Button> retryButton;
        WeakReference<PhotoView> photoView;

        public RetryRequestListener(Button retryButton, PhotoView photoView, String url) {
            this.retryButton = new WeakReference<>(retryButton);
            this.photoView = new WeakReference<>(photoView);
            this.url = url;


        }

        /**
         * Shows the retry button on failure. Returning false lets Glide still put the error
         * drawable into the target.
         */
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (retryButton.get() != null)
                retryButton.get().setVisibility(View.VISIBLE);
            return false;
        }

        /**
         * Turns zooming on once the real image is ready. Returning false lets Glide set the
         * drawable as usual.
         */
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (photoView.get() != null) {
                photoView.get().setZoomable(true);
            }

            return false;
        }
    }

    /**
     * Loads one URL into a PhotoView. A looping Lottie animation serves as the placeholder, and a
     * retry button appears when the load fails.
     */
    public static class ImageFragment extends Fragment {
        private static final String ARG_URL = "url";

        private Button retryButton;
        private PhotoView photoView;
        private String url;
        /**
         * Static and shared by every instance. The activity sets it before creating the adapter,
         * and onCreateView sets it if it is still null. Instances constructed before it is set
         * start with a null composition.
         */
        private static LottieComposition composition;
        private LottieDrawable lottieDrawable;
        private RequestBuilder<Drawable> requestBuilder;

        /**
         * Each fragment builds its own LottieDrawable here, so it already exists when onCreateView
         * uses it as the placeholder. INFINITE makes the animation loop until Glide replaces the
         * drawable.
         */
        public ImageFragment() {

            lottieDrawable = new LottieDrawable();
            lottieDrawable.setComposition(composition);
            lottieDrawable.playAnimation();
            lottieDrawable.setRepeatCount(LottieDrawable.INFINITE);
        }


        public static ImageFragment newInstance(String url) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                url = getArguments().getString(ARG_URL);

            }
        }

        /**
         * Shared base options. They supply an error drawable, skip the memory cache, and scale
         * with centerInside. On disk only the transformed resource is cached, encoded as WEBP.
         */
        private static RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .centerInside()
                .encodeFormat(Bitmap.CompressFormat.WEBP);


        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_sliding_image, container, false);
            FlingLayout flingLayout = rootView.findViewById(R.id.flingLayout);
            // Disables fling dragging once a second pointer goes down, so a two-finger gesture
            // reaches the PhotoView for zooming, and re-enables it on any pointer up. Returning
            // false leaves the event unconsumed.
            flingLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                        if (motionEvent.getPointerCount() > 1) {
                            flingLayout.setDragEnabled(false);
                        }
                    } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                        flingLayout.setDragEnabled(true);
                    }
                    return false;
                }
            });
            View backView = rootView.findViewById(R.id.backView);
            retryButton = rootView.findViewById(R.id.retry);
            photoView = rootView.findViewById(R.id.imageView);


            // Builds a new options object from the shared one plus this fragment's placeholder,
            // leaving the static options unchanged.
            RequestOptions options = new RequestOptions()
                    .apply(ImageFragment.options)
                    .placeholder(lottieDrawable);


            // Kept in a field so load() and the retry button can replay the same request.
            requestBuilder = Glide.with(this)
                    .load(url)
                    .apply(options)
                    .listener(new RetryRequestListener(retryButton, photoView, url));


            // If the composition is not parsed yet, it is parsed here and fed into this fragment's
            // drawable. The identity check re-sets the drawable only while the PhotoView still
            // shows the placeholder, so an already loaded image is not replaced.
            if (composition == null) {
                LottieCompositionFactory.fromRawRes(getContext(), R.raw.file_download).addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        if (result != null) {
                            composition = result;
                            lottieDrawable.setComposition(composition);
                            lottieDrawable.playAnimation();
                            lottieDrawable.setRepeatCount(LottieDrawable.INFINITE);
                            if (photoView.getDrawable() == lottieDrawable) {
                                photoView.setImageDrawable(lottieDrawable);
                            }
                        }
                    }
                });
            } else {
                photoView.setImageDrawable(lottieDrawable);
            }
            // Must run after requestBuilder and photoView are assigned above.
            load();

            flingLayout.setPositionChangeListener(new Function3<Integer, Integer, Float, Unit>() {
                @Override
                public Unit invoke(Integer integer, Integer integer2, Float aFloat) {
                    backView.setAlpha(1 - aFloat);
                    return null;
                }
            });
            flingLayout.setDismissListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return null;
                }
            });

            // Hidden at first. A click reloads and hides it again, and RetryRequestListener shows
            // it after the next failure.
            retryButton.setVisibility(View.GONE);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    load();
                    retryButton.setVisibility(View.GONE);
                }
            });

            return rootView;
        }

        /**
         * into() issues the stored request on photoView, replacing any earlier request on that
         * view. Exceptions are only logged.
         */
        void load() {

            try {
                requestBuilder.into(photoView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
