/*
 * Loads images from URLs, local file paths, Files, drawable resources, Bitmaps and Uris into an
 * ImageView through Glide. Each public helper builds a fresh RequestOptions with one of the
 * private builders and hands it to a private loader together with the source. The builders set
 * placeholder and error drawables, fit or crop scaling, decode format and disk cache strategy, and
 * can add a transformation such as rounded corners, circle crop or blur. Every private loader
 * first returns early when given a destroyed Activity and then starts a Glide request bound to
 * that context. No state is kept between calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.tools.base.R

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Has no fields. Each public load helper pairs one options builder below with one private loader,
 * so a change to a builder or loader reaches every helper that uses it.
 */
object GlideImageLoader {

    /**
     * 加载本地图片（File）
     */
    private fun loadFile(
        context: Context,
        file: File,
        options: RequestOptions,
        view: ImageView,
        listener: RequestListener<Drawable>?
    ) {
        // Only an Activity can be checked for destruction; an Application or other Context goes
        // straight to the request.
        if (context is Activity) {
            // Glide.with refuses to start a load for a destroyed Activity, so the method returns
            // silently instead, and the view keeps whatever it already showed.
            if (context.isDestroyed) return
        }
        // With cross-fade enabled, the previous drawable (normally the placeholder) fades out
        // while the new image fades in. Without it, the new image is drawn over the old one, which
        // stays visible through any transparent parts.
        val config = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        // The request follows the lifecycle of the context. into(view) takes the place of any
        // earlier request on the same view. The listener may be null; if it returns true, Glide
        // leaves the view alone.
        Glide.with(context)
            .load(file)
            .transition(DrawableTransitionOptions.withCrossFade(config))
            .apply(options)
            .listener(listener)
            .into(view)
    }

    /**
     * 加载网络图片（URL）
     */
    private fun loadUrl(context: Context, url: String?, options: RequestOptions, view: ImageView) {
        // Every URL helper in this object ends here, except loadUrlRoundedWithListener and
        // loadUrlRoundedAsBitmap.
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        // With a null url, Glide starts no fetch and shows the error drawable that the options
        // carry.
        val config = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        // Every builder call behind this loader leaves the disk cache strategy at AUTOMATIC. The
        // placeholder, error drawable and transformation all come from the options applied after
        // the transition.
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions().crossFade())
            .transition(DrawableTransitionOptions.withCrossFade(config))
            .apply(options)
            .into(view)
    }

    /**
     * 加载网络图片并监听结果（URL + Listener）
     */
    private fun loadUrlWithListener(
        context: Context,
        url: String?,
        options: RequestOptions,
        view: ImageView,
        listener: RequestListener<Drawable>?
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        val config = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        // Same as loadUrl apart from the listener. Its only caller, loadUrlRoundedWithListener,
        // passes a non-null url.
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(config))
            .apply(options)
            .listener(listener)
            .into(view)
    }

    /**
     * 以 Bitmap 方式加载网络图片（URL -> asBitmap）
     */
    private fun loadUrlAsBitmap(context: Context, url: String?, options: RequestOptions, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        // asBitmap decodes straight to a Bitmap, so an animated GIF shows only its first frame and
        // no transition is set. Placeholder, error and the rounded-corner transform still come
        // from options.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(view)
    }

    /**
     * 加载本地文件路径（String path）
     */
    private fun loadLocalFile(context: Context, url: String?, options: RequestOptions, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        // A null or empty path, or a path to a missing file, starts no request. The view is left
        // as it was, and no placeholder or error is shown.
        if (!TextUtils.isEmpty(url) && File(url!!).exists()) {
            // The options here come from buildRequestOptions, which sets no placeholder or error
            // drawable. Nothing is shown while the file decodes, and nothing is shown if decoding
            // fails.
            Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(options)
                .into(view)
        }
    }

    /**
     * 公共构造：构建 RequestOptions（通用场景）
     *
     * @param placeholder  占位图资源ID
     * @param error        错误图资源ID
     * @param dontAnimate  是否不使用动画
     * @param transform    可选的 Bitmap 变换（如圆角）
     * @param strategy     资源缓存策略（默认通用策略）
     */
    private fun buildOptions(
        placeholder: Int,
        error: Int,
        dontAnimate: Boolean,
        transform: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    ): RequestOptions {
        // Without a transform, fitCenter scales the whole image to fit inside the view with
        // nothing cut off. ARGB_8888 keeps an alpha channel, so corners removed by rounding or
        // circle crop stay transparent. Default helpers pass the color_9e9e9e resource as both
        // placeholder and error.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(placeholder)
            .error(error)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(strategy)
        // Turns off Glide's own animation for this request. Only loadUrlAnimated and
        // loadUrlAnimatedWithPlaceholder pass true.
        if (dontAnimate) options.dontAnimate()
        // With a transformation, CenterCrop runs first and the given one after it, and this pair
        // replaces fitCenter. Example: a 400×200 image loaded into a 100×100 view is cropped to
        // 100×100, then RoundedCornersTransformation(8, 0, ALL) rounds all four corners with
        // radius 8.
        if (transform != null) options.transform(CenterCrop(), transform)
        return options
    }

    /**
     * 公共构造：构建通用 RequestOptions（可切换居中/适配、动画、变换、资源策略）
     */
    private fun buildRequestOptions(
        centerCrop: Boolean = false,
        dontAnimate: Boolean = false,
        transform: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    ): RequestOptions {
        // Used only by the two local-file helpers. It sets no placeholder, error, decode format or
        // priority, unlike the other builders.
        val options = RequestOptions()
        // centerCrop fills the view and cuts off the overflow; fitCenter shows the whole image,
        // which may leave empty space.
        if (centerCrop) options.centerCrop() else options.fitCenter()
        // Unlike buildOptions and buildCropOptions, the transform is applied alone, with no
        // CenterCrop ahead of it.
        if (transform != null) options.transform(transform)
        if (dontAnimate) options.dontAnimate()
        // This strategy is the only cache setting in the object that a caller can choose, through
        // loadFileWithCache. loadLocalFileDefault keeps AUTOMATIC.
        return options.diskCacheStrategy(strategy)
    }

    /**
     * 公共构造：构建居中裁切的 RequestOptions
     */
    private fun buildCropOptions(
        placeholder: Int,
        error: Int,
        dontAnimate: Boolean,
        transform: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    ): RequestOptions {
        // Starts from centerCrop instead of fitCenter and sets no explicit priority. Its callers
        // are loadUrlWithErrorPlaceholder and the two rounded helpers that take separate
        // placeholder and error drawables.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(strategy)
        if (dontAnimate) options.dontAnimate()
        // Without a transform, as in loadUrlWithErrorPlaceholder, the image fills the view and the
        // overflow is cropped. With one, the CenterCrop-then-transform pair gives the same scaling
        // as buildOptions.
        if (transform != null) options.transform(CenterCrop(), transform)
        return options
    }

    /**
     * 公共构造：构建定制变换的 RequestOptions（根据调用传入占位图/错误图）
     */
    private fun buildTransformOptions(
        placeholder: Int,
        error: Int,
        dontAnimate: Boolean,
        transform: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    ): RequestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(error)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .transform(transform)
        .diskCacheStrategy(strategy)

    /**
     * 加载资源图片（res Id）
     */
    private fun loadResource(
        context: Context,
        resId: Int,
        options: RequestOptions,
        view: ImageView
    ) {
        // Same destroyed-Activity guard as the other loaders. Every resource helper reaches Glide
        // only through this method.
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        // Loading the resource id through Glide lets the same placeholder, rounding and caching
        // apply as for remote images. The plain crossFade() here is built without the
        // crossFadeEnabled config used by the URL loaders.
        Glide.with(context)
            .load(resId)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options)
            .into(view)
    }

    /**
     * 加载 Bitmap
     */
    private fun loadBitmapObject(
        context: Context,
        bitmap: Bitmap?,
        options: RequestOptions,
        view: ImageView
    ) {
        // The bitmap may be null; Glide then treats it as a null model and shows the error
        // drawable from options.
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        // The Bitmap is passed to Glide rather than set on the view directly, so the options'
        // transformation, such as rounded corners, is applied to it.
        Glide.with(context)
            .load(bitmap)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options)
            .into(view)
    }

    /**
     * 加载 Uri
     */
    private fun loadUri(context: Context, uri: Uri?, options: RequestOptions, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        // Glide resolves the Uri itself, so content and file Uris both work. The non-null public
        // callers guarantee a value here.
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options)
            .into(view)
    }


    // 加载资源图片（res Id）- 默认占位
    fun loadResourceDefault(context: Context, resId: Int, view: ImageView) =
        loadResource(context, resId, buildOptions(R.color.color_9e9e9e, R.color.color_9e9e9e, false, null), view)

    // 加载资源图片（res Id）- 自定义占位
    fun loadResourceWithPlaceholder(context: Context, resId: Int, view: ImageView, @DrawableRes placeholder: Int) =
        loadResource(context, resId, buildOptions(placeholder, placeholder, false, null), view)

    // 加载 Bitmap（通用）- 自定义占位
    fun loadBitmapWithPlaceholder(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) = loadBitmapObject(context, bitmap, buildOptions(placeholder, placeholder, false, null), view)

    // 加载 Uri（URI）- 自定义占位
    fun loadUriWithPlaceholder(
        context: Context,
        uri: Uri,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) = loadUri(context, uri, buildOptions(placeholder, placeholder, false, null), view)

    // 网络图片（URL）- 默认占位/错误
    fun loadUrlDefault(context: Context, url: String?, view: ImageView) =
        loadUrl(context, url, buildOptions(R.color.color_9e9e9e, R.color.color_9e9e9e, false, null), view)

    // 网络图片（URL）- 自定义占位/错误
    fun loadUrlWithPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) = loadUrl(context, url, buildOptions(placeholder, placeholder, false, null), view)

    // 网络图片（URL）- 自定义占位/错误并居中裁切
    fun loadUrlWithErrorPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) = loadUrl(context, url, buildCropOptions(placeholder, error, false, null), view)

    // 网络图片（URL）- 圆角
    fun loadUrlRoundedWithPlaceholders(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) = loadUrl(
        context,
        url,
        buildCropOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

    // 本地文件路径
    fun loadLocalFileDefault(context: Context, url: String?, view: ImageView) =
        loadLocalFile(context, url, buildRequestOptions(centerCrop = false, dontAnimate = false), view)

    // 本地文件路径 - 可配置裁切、动画、变换与缓存策略
    fun loadFileWithCache(
        context: Context,
        url: String?,
        view: ImageView,
        centerCrop: Boolean = false,
        dontAnimate: Boolean = false,
        transform: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    ) {
        // Forwards every argument unchanged. With all defaults it builds the same options as
        // loadLocalFileDefault.
        loadLocalFile(context, url, buildRequestOptions(centerCrop, dontAnimate, transform, strategy), view)
    }

    // 资源图片（res Id）- 圆角（使用通用占位/错误图）
    fun loadResourceRounded(
        context: Context,
        resId: Int,
        view: ImageView,
        radius: Int,
        margin: Int
    ) = loadResource(
        context,
        resId,
        buildOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ),
        view
    )

    // Bitmap（通用）- 圆角（自定义占位/错误）
    fun loadBitmapRounded(
        context: Context,
        bitmap: Bitmap,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int
    ) = loadBitmapObject(
        context,
        bitmap,
        buildOptions(
            placeholder,
            placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ),
        view
    )

    // Uri（URI）- 圆角（自定义占位/错误）
    fun loadUriRounded(
        context: Context,
        uri: Uri,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int
    ) = loadUri(
        context,
        uri,
        buildOptions(
            placeholder,
            placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ),
        view
    )

    // 网络图片（URL）- 圆角（默认占位/错误）
    fun loadUrlRounded(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int
    ) = loadUrl(
        context,
        url,
        buildOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ),
        view
    )

    // 网络图片（URL）- 圆角（自定义占位/错误）
    fun loadUrlRoundedWithPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int
    ) = loadUrl(
        context,
        url,
        buildOptions(
            placeholder,
            placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ),
        view
    )

    // 资源图片（res Id）- 圆角 - 默认占位/错误
    fun loadResourceRoundedDefault(
        context: Context,
        resId: Int,
        view: ImageView,
        radius: Int,
        margin: Int
    ) = loadResource(
        context,
        resId,
        buildOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ),
        view
    )

    // 资源图片（res Id）- 圆角 + 自定义占位/错误
    fun loadResourceRoundedWithPlaceholder(
        context: Context,
        resId: Int,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e
    ) = loadResource(
        context,
        resId,
        buildOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)),
        view
    )

    // Bitmap（通用）- 圆角 默认占位/错误
    fun loadBitmapRoundedDefault(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        radius: Int,
        margin: Int
    ) = loadBitmapObject(
        context,
        bitmap,
        buildOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ),
        view
    )

    // 网络图片（URL）- 圆角 + 自定义占位/错误 + 类型
    fun loadUrlRoundedTyped(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) = loadUrl(
        context,
        url,
        buildOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

    // 网络图片（URL）- 圆角 + 监听
    fun loadUrlRoundedWithListener(
        context: Context,
        url: String,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
        listener: RequestListener<Drawable>?
    ) = loadUrlWithListener(
        context,
        url,
        buildOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, type)),
        view,
        listener
    )

    // 网络图片（URL）- 圆角 + 居中裁切（占位/错误图默认为默认色）
    fun loadUrlRoundedPlaceholders(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e
    ) = loadUrl(
        context,
        url,
        buildCropOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)),
        view
    )

    // 网络图片（URL）- 圆形裁切 默认占位/错误
    fun loadUrlCircle(context: Context, url: String?, view: ImageView) = loadUrl(context, url, buildOptions(R.color.color_9e9e9e, R.color.color_9e9e9e, false, CircleCrop()), view)

    // 网络图片（URL ）- Blur 模糊
    fun loadUrlBlur(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        blurRadius: Int
    ) {
        // BlurTransformation runs after CenterCrop, so the blur covers the cropped image; a larger
        // blurRadius gives a stronger blur.
        val options = buildOptions(placeholder, error, false, BlurTransformation(blurRadius))
        // Transformations apply only to the loaded image, so the placeholder and error drawables
        // are shown unblurred.
        loadUrl(context, url, options, view)
    }

    // 网络图片（URL）- dontAnimate 动画
    fun loadUrlAnimated(context: Context, url: String?, view: ImageView) =
        loadUrl(context, url, buildOptions(R.color.color_9e9e9e, R.color.color_9e9e9e, true, null), view)

    // 网络图片（URL）- dontAnimate 动画 - 自定义占位/错误
    fun loadUrlAnimatedWithPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) = loadUrl(context, url, buildOptions(placeholder, error, true, null), view)

    // 资源图片（res Id）- 圆角 + 自定义占位 + 类型
    fun loadResourceRoundedCorners(
        context: Context,
        resId: Int,
        view: ImageView,
        @DrawableRes placeholder: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) = loadResource(
        context,
        resId,
        buildOptions(placeholder, placeholder, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

    // Resource rounded overload
    fun loadResourceRoundedType(
        context: Context,
        resId: Int,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) = loadResource(
        context,
        resId,
        buildOptions(R.color.color_9e9e9e, R.color.color_9e9e9e, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

    // URL rounded overload (placeholder, error, radius, margin, type)
    fun loadUrlRoundedCorners(
        context: Context,
        url: String?,
        view: ImageView,
        placeholder: Int,
        error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) = loadUrl(
        context,
        url,
        buildOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

    // URL rounded overload (placeholder, radius, margin, type)
    fun loadUrlRoundedPlaceholderType(
        context: Context,
        url: String?,
        view: ImageView,
        placeholder: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) = loadUrl(
        context,
        url,
        buildOptions(placeholder, placeholder, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

    // URL rounded 带size（自定义占位/错误, ALL）
    fun loadUrlRoundedSized(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        width: Int,
        height: Int,
        @DrawableRes placeholder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e
    ) {
        // override fixes the size Glide decodes and transforms at, instead of the view's size.
        // Example: width 300, height 150, radius 16, margin 0 gives an image center-cropped to
        // 300×150 with all four corners rounded at radius 16, which the view then scales.
        val opts = buildOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)).override(width, height)
        // The sized options still go through loadUrl, so the cross-fade and the destroyed-Activity
        // guard apply as for unsized helpers.
        loadUrl(context, url, opts, view)
    }

    // URL rounded 带size（自定义占位 + 类型）
    fun loadUrlRoundedSizedPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        placeholder: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType,
        width: Int,
        height: Int
    ) {
        // Same as loadUrlRoundedSized, except that the caller picks the corner type and one
        // drawable serves as both placeholder and error.
        val opts = buildOptions(placeholder, placeholder, false, RoundedCornersTransformation(radius, margin, type)).override(width, height)
        // A width or height that does not match the view only changes the decoded size; the
        // ImageView's own scale type decides how it is displayed.
        loadUrl(context, url, opts, view)
    }

    // URL rounded（默认占位/错误 + 类型）
    fun loadUrlRoundedDefault(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) = loadUrl(
        context,
        url,
        buildOptions(R.color.color_9e9e9e, R.color.color_9e9e9e, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

    // URL rounded 带size（默认占位/错误 + 类型）
    fun loadUrlRoundedDefaultSized(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType,
        width: Int,
        height: Int
    ) {
        // Uses the color_9e9e9e resource as both placeholder and error with a caller-chosen corner
        // type. Example: type TOP, radius 10, width 200, height 100 gives a 200×100 image with
        // only its top-left and top-right corners rounded.
        val opts = buildOptions(R.color.color_9e9e9e, R.color.color_9e9e9e, false, RoundedCornersTransformation(radius, margin, type)).override(width, height)
        // Same loader path as the other sized helpers; only the options differ.
        loadUrl(context, url, opts, view)
    }

    // URL rounded 带size（类型 + 自定义占位）
    fun loadUrlRoundedFullySized(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType,
        placeholder: Int,
        width: Int,
        height: Int
    ) {
        // Builds exactly the same options as loadUrlRoundedSizedPlaceholder; only the order of the
        // parameters differs.
        val opts = buildOptions(placeholder, placeholder, false, RoundedCornersTransformation(radius, margin, type)).override(width, height)
        // Goes through loadUrl, so a null url shows the placeholder drawable, which is also used
        // as the error drawable here.
        loadUrl(context, url, opts, view)
    }

    // URL asBitmap 圆角（默认占位/错误）
    fun loadUrlRoundedAsBitmap(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) = loadUrlAsBitmap(
        context,
        url,
        buildOptions(R.color.color_9e9e9e, R.color.color_9e9e9e, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

    // URL rounded，仅应用传入的圆角变换（不做居中/适配）
    fun loadUrlRoundedTransform(
        context: Context,
        url: String?,
        view: ImageView,
        placeholder: Int,
        error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) = loadUrl(
        context,
        url,
        buildTransformOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, type)),
        view
    )

   fun clear(context: Context, view: ImageView) {
    }
}
