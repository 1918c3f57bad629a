package app.image

import android.content.Context
import com.bumptech.glide.RequestBuilder

/**
 * Entry point of the image loading: with(context).requests gives a request for that context.
 */
class ImageLoader private constructor(private val context: Context?) {

    val requests: ImageRequest
        get() = ImageRequest(RequestBuilder(context!!))

    fun with(context: Context): ImageLoader = ImageLoader(context)

    companion object {
        private val instance = ImageLoader(null)

        @JvmStatic
        fun getInstance(): ImageLoader = instance
    }
}
