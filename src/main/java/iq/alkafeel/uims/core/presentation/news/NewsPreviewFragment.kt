/*
 * Binds one news item from NewsPreviewViewModel.itemLiveData to the preview layout. Each emission
 * resets the progress and error containers. Then success, or loading with a stored item, is drawn
 * by show. show can therefore run twice for one load: once with the stored item and once with the
 * server's. It fills the views, loads the HTML body and wires the cover click. ImagesAdapter lists
 * the extra images, and each image opens the gallery at its own position.
 */
package iq.alkafeel.uims.core.presentation.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.SlidingImagesActivity
import iq.alkafeel.uims.commons.VideoPlayerActivity
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.ImageLoader
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.commons.views.ImageView16R9
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.PreviewNewsBinding
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse

/**
 * One news item: its image (or video), title, date, HTML body and images; an image opens the
 * gallery, a video the player.
 */
@AndroidEntryPoint
class NewsPreviewFragment : Hilt_NewsPreviewFragment(R.layout.preview_news) {

    /**
     * Fragment-scoped. Its SavedStateHandle carries the navigation key from which the view model
     * reads newsId.
     */
    val viewModel: NewsPreviewViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Rebound in each onViewCreated. show and the WebViewClient both read it, so neither may run
     * before the first bind.
     */
    lateinit var _binding: PreviewNewsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PreviewNewsBinding.bind(view)
        _binding.imagesList.layoutManager = LinearLayoutManager(context)
        // Hides the page spinner once the WebView finishes the HTML that show loads.
        _binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                _binding.webViewProgressContainer.isVisible = false
            }
        }
        viewModel.itemLiveData.observe(viewLifecycleOwner) { response ->
            _binding.progressContainer.isVisible = response is StatefulResponse.Loading && response.localData == null
            // Cleared on every emission and set again only for Error, so a later success or stored
            // item hides an earlier error.
            _binding.errorViewContainer.isVisible = false
            when (response) {
                is StatefulResponse.Success -> show(response.data)
                is StatefulResponse.Loading -> response.localData?.let { show(it) }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> {
                    // Only Error shows the error container. Bad just toasts.
                    _binding.errorViewContainer.isVisible = true
                    Toasts.error(activity, response.message)
                }
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        // Each new view starts a fresh load, and its results arrive through the observer above.
        viewModel.load()
    }

    /**
     * apply makes title, date, webView and the other names resolve to the binding's views.
     */
    private fun show(item: NewsItem) = _binding.apply {
        title.text = item.title
        date.text = item.date.format()
        // A null base URL makes the WebView treat the body as data under about:blank, and each
        // show reloads it.
        webView.loadDataWithBaseURL(null, item.content, "text/html", "utf-8", null)
        // The image URL wins over the video thumbnail. For example, imageUrl null, videoThumb set
        // and videoUrl set gives a visible cover with the play icon.
        val cover = item.imageUrl ?: item.videoThumb
        image.isVisible = cover != null
        cover?.let { ImageLoader.builder(this@NewsPreviewFragment).url(it).into(image) }
        videoPlayIcon.isVisible = item.videoUrl != null
        // A video takes priority even when imageUrl is also set. With neither URL the click does
        // nothing.
        image.setOnClickListener {
            when {
                item.videoUrl != null -> startActivity(
                    Intent(requireContext(), VideoPlayerActivity::class.java).putExtra("url", item.videoUrl)
                )
                // Opens the gallery with just the cover image, at index 0.
                item.imageUrl != null -> openGallery(listOf(item.imageUrl), 0)
            }
        }
        // Missing images become an empty list, and every show installs a new adapter.
        imagesList.adapter = ImagesAdapter(requireContext(), item.images.orEmpty())
    }

    /**
     * putStringArrayListExtra needs an ArrayList, hence the copy. index picks the first image the
     * gallery shows.
     */
    private fun openGallery(urls: List<String>, index: Int) = startActivity(
        Intent(requireContext(), SlidingImagesActivity::class.java)
            .putStringArrayListExtra("urls", ArrayList(urls))
            .putExtra("index", index)
    )

    inner class ImagesAdapter(context: Context, images: List<String>) : RecyclerArrayAdapter<String>(context, images) {

        init {
            // Passes the adapter's allData and the clicked position, so the gallery opens on the
            // tapped image.
            setOnItemClickListener { position -> openGallery(allData, position) }
        }

        // Each row is a full-width ImageView16R9 created in code with centre crop; its height is
        // left to wrap content.
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> =
            object : BaseViewHolder<String>(ImageView16R9(context, null).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            }) {
                override fun setData(data: String) {
                    // The cast always holds, because every holder's view is the ImageView16R9
                    // built above.
                    ImageLoader.builder(itemView).url(data).into(itemView as ImageView16R9)
                }
            }
    }
}
