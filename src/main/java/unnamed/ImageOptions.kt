package unnamed

import com.bumptech.glide.request.BaseRequestOptions

/** Options applied to an image request (size, crop, priority, transformations, cache). */
class ImageOptions : BaseRequestOptions<ImageOptions>() {

    companion object {
        /** No option changed from Glide's defaults. */
        @JvmField
        val DEFAULT = ImageOptions()
    }
}
