package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/**
 * One image request: load names the model (a Uri, a URI string or a File), toRequestBuilder gives
 * the builder that puts the image into a view.
 */
class ImageRequest(private val builder: RequestBuilder<Drawable>) {

    fun load(model: Any?): ImageRequest = apply { builder.load(model) }

    fun toRequestBuilder(): RequestBuilder<Drawable> = builder
}
