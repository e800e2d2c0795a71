/*
 * Loads images from a URL, Uri or File into an ImageView through Glide, with a looping Lottie
 * animation as the default placeholder and optional circle or rounded-corner cropping with a drawn
 * border. Each ImageLoader holds a Glide RequestManager bound to the activity, fragment or view it
 * was built from. A source method (url, uri, file) starts an ImageLoaderBuilder, chained calls
 * swap in new RequestOptions, and into() starts the load. The Lottie composition is read once and
 * kept in the companion, so every loader shares it.
 */
package iq.alkafeel.uims.commons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions

import iq.alkafeel.uims.commons.R

import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ImageLoader private constructor() {

    /**
     * Every public constructor sets both lateinit fields before calling initPlaceholder, and must
     * do so before any builder exists, because a builder reads the shared composition as soon as
     * it is created.
     */
    constructor(activity: AppCompatActivity) : this() {
        requestManager = Glide.with(activity)
        context = activity
        initPlaceholder(context)
    }

    constructor(fragment: Fragment) : this() {
        requestManager = Glide.with(fragment)
        context = fragment.requireContext()
        initPlaceholder(context)
    }

    constructor(view: View) : this() {
        requestManager = Glide.with(view)
        context = view.context
        initPlaceholder(context)
    }

    /**
     * Set only by the public constructors; the no-argument constructor is private because it
     * leaves this unset.
     */
    private lateinit var requestManager: RequestManager
    private lateinit var context: Context

    fun url(url: String): ImageLoaderBuilder =
        ImageLoaderBuilder(requestManager.load(url.replace("//","/").replace(":/","://")))

    fun uri(uri: Uri): ImageLoaderBuilder =
        ImageLoaderBuilder(requestManager.load(uri))

    fun file(file: File): ImageLoaderBuilder =
        ImageLoaderBuilder(requestManager.load(file))

    /**
     * Nothing reaches Glide until into(); each option method replaces requestOptions with the
     * returned value and returns the builder, so calls can be chained.
     */
    inner class ImageLoaderBuilder(val requestBuilder: RequestBuilder<Drawable>) {

        // Defaults: the transformed resource is cached on disk and encoded as WEBP, the load times
        // out after 15000 ms, and ic_error is shown on failure.
        private var requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .encodeFormat(Bitmap.CompressFormat.WEBP)
            .timeout(15000)
            .error(R.drawable.ic_error)!!
            .apply {
                // Each builder gets its own LottieDrawable set to the shared composition and
                // looping without end. If the composition never loaded, the drawable has no
                // composition.
                LottieDrawable().apply {
                    downloadAnimationLottieComposition?.let {
                        setComposition(it)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                }.also {
                    placeholder(it)
                    error(R.drawable.ic_error)
                }
            }

        // The border is drawn outside the circle, so a 100 px crop with borderWidth 4 yields a 108
        // px bitmap.
        fun circle(borderColor: Int, borderWidth: Int) =
            apply { requestOptions = requestOptions.transform(CircleCropBorder(borderColor,borderWidth)) }


        // A border colour of 0 is fully transparent in ARGB, so nothing visible is drawn around
        // the circle.
        fun circleNoBorder() =
            circle(0,0)


        // The margin is fixed at 0, and only the corners named by cornerType are rounded.
        fun rounded(
            borderRadius: Int,
            cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
        ) = apply { requestOptions = requestOptions.transform(
            RoundedCornersTransformation(
                borderRadius,
                0,
                cornerType
            )
        ) }

        fun rounded2(borderRadius: Int, borderColor: Int, borderWidth: Int) =
            apply { requestOptions = requestOptions.transform(Rounded(borderRadius, borderColor, borderWidth)) }


        fun rounded8() =
            rounded(DensityUtils.dp8)

        // getIdentifier returns 0 when no drawable has that name. This overload returns Unit
        // rather than the builder, so it ends a chain.
        fun placeholder(context: Context, drawableReferenceName: String) {
            placeholder(context.resources.getIdentifier(drawableReferenceName,"drawable",context.applicationContext.packageName))
        }


        fun placeholder(@DrawableRes res: Int) =
            apply { requestOptions = requestOptions.placeholder(res) }


        fun error(@DrawableRes res: Int) =
            apply { requestOptions = requestOptions.error(res) }


        // Must be the last call: options changed after this are not applied to the request it
        // starts.
        fun into(imageView: ImageView) {
            requestBuilder.apply(requestOptions).into(imageView)
        }
    }

    /**
     * Glide uses equals, hashCode and updateDiskCacheKey to build the memory and disk cache keys.
     * Each border colour and width therefore gets its own cached result.
     */
    class CircleCropBorder(private val borderColor: Int, private val borderWidth: Int) : BitmapTransformation() {

        /**
         * circleCrop produces a circular bitmap for the requested size, and the border then adds
         * borderWidth on every side.
         */
        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap, outWidth: Int, outHeight: Int
        ): Bitmap =
            TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight).run {
                addBorderToCircularBitmap(this)
            }

        override fun equals(other: Any?): Boolean = other is CircleCropBorder &&
            other.borderColor == borderColor && other.borderWidth == borderWidth

        override fun hashCode(): Int = 31 * (31 * 1101716364 + borderColor) + borderWidth

        /**
         * Two ints fill 8 bytes: the colour, then the width.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_BYTES)
            messageDigest.update(ByteBuffer.allocate(8).putInt(borderColor).putInt(borderWidth).array())
        }

        companion object {

            /**
             * Part of ID, and so of the disk cache key; changing it stops earlier cached results
             * from being reused.
             */
            private const val VERSION = 1
            private const val ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.$VERSION"
            private val ID_BYTES = ID.toByteArray(Key.CHARSET)
        }

        /**
         * With a 100 px source and borderWidth 4, the target is 108 px and the image sits at
         * 4..104. The circle is centred at 54 with radius 52, so the 4 px stroke covers radius 50
         * to 54, just outside the image's radius-50 edge. Both sides come from the source width,
         * so a square input is assumed.
         */
        protected fun addBorderToCircularBitmap(srcBitmap: Bitmap): Bitmap {
            val dstBitmap = Bitmap.createBitmap(
                srcBitmap.width + borderWidth * 2,
                srcBitmap.width + borderWidth * 2,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(dstBitmap)
            // Draw Bitmap.
            canvas.drawBitmap(
                srcBitmap,
                borderWidth.toFloat(),
                borderWidth.toFloat(), null
            )
            // Draw Border.
            val paint = Paint()
            paint.color = borderColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth.toFloat()
            paint.isAntiAlias = true
            canvas.drawCircle(
                canvas.width / 2f,
                canvas.width / 2f,
                canvas.width / 2f - borderWidth / 2f,
                paint
            )
            // The intermediate crop has been copied onto dstBitmap, so it is recycled here and
            // must not be used after this point.
            srcBitmap.recycle()
            return dstBitmap
        }
    }


    /**
     * Rounds the corners by radius pixels and draws a border of borderWidth pixels around the
     * result, enlarging the bitmap to fit it.
     */
    class Rounded(private val radius: Int ,private val borderColor: Int, private val borderWidth: Int) : BitmapTransformation() {

        /**
         * outWidth and outHeight are not used; the rounded bitmap keeps the size of toTransform.
         */
        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap, outWidth: Int, outHeight: Int
        ): Bitmap =
            TransformationUtils.roundedCorners(pool, toTransform, radius).run {
                // This adds a border that follows the rounded corners of the result.
                addBorderToCircularBitmap(this)
            }

        override fun equals(other: Any?): Boolean = other is Rounded && other.radius == radius &&
            other.borderColor == borderColor && other.borderWidth == borderWidth

        override fun hashCode(): Int = 31 * (31 * (31 * 1047018375 + radius) + borderColor) + borderWidth

        /**
         * Three ints fill 12 bytes: radius, colour, then width.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_BYTES)
            messageDigest.update(ByteBuffer.allocate(12).putInt(radius).putInt(borderColor).putInt(borderWidth).array())
        }

        companion object {

            private const val VERSION = 1
            private const val ID = "com.bumptech.glide.load.resource.bitmap.Rounded.$VERSION"
            private val ID_BYTES = ID.toByteArray(Key.CHARSET)
        }

        /**
         * With a 100x60 source, radius 10 and borderWidth 4, the target is 108x68, the image sits
         * at offset 4, and the stroke rectangle is (2, 2, 106, 66) with corner radius 12. The
         * stroke then spans radius 10 to 14 around the centre (14, 14), which meets the image's
         * own 10 px corner exactly.
         */
        protected fun addBorderToCircularBitmap(srcBitmap: Bitmap): Bitmap {
            val dstBitmap = Bitmap.createBitmap(
                srcBitmap.width + borderWidth * 2,
                srcBitmap.height + borderWidth * 2,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(dstBitmap)
            // Draw Bitmap.
            canvas.drawBitmap(
                srcBitmap,
                borderWidth.toFloat(),
                borderWidth.toFloat(), null
            )
            // Draw Border.
            val paint = Paint()
            paint.color = borderColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth.toFloat()
            paint.isAntiAlias = true
            // Insetting by half the stroke width keeps the whole stroke inside the bitmap, since
            // the stroke is centred on its path.
            val half = borderWidth / 2f
            canvas.drawRoundRect(
                RectF(half, half, canvas.width - half, canvas.height - half),
                radius + half,
                radius + half,
                paint
            )
            srcBitmap.recycle()
            return dstBitmap
        }
    }

    companion object {
        /**
         * Each call builds a new loader whose Glide requests follow the lifecycle of the given
         * host.
         */
        fun builder(activity: AppCompatActivity) =
            ImageLoader(activity)

        fun builder(fragment: Fragment) =
            ImageLoader(fragment)

        fun builder(view: View) =
            ImageLoader(view)


        /**
         * Shared by all loaders and builders. It stays null until a synchronous load succeeds.
         */
        private var downloadAnimationLottieComposition: LottieComposition? = null

        /**
         * Parses the raw animation synchronously on the calling thread. If the result's value is
         * null, the field stays null and the next constructor tries again.
         */
        private fun initPlaceholder(context: Context) {
            if(downloadAnimationLottieComposition == null) {
                downloadAnimationLottieComposition = LottieCompositionFactory.fromRawResSync(context, R.raw.download).value
            }
        }
    }
}
