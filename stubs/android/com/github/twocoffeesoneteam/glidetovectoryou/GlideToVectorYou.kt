// Stand-in for GlideToVectorYou (not served here): loads an SVG (or bitmap) into an ImageView through
// the Glide stand-in (com/bumptech/glide/RequestBuilder.kt) and tells the listener how it went.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

class GlideToVectorYou private constructor() {

    lateinit var requestBuilder: RequestBuilder<PictureDrawable>
        private set
    private var listener: GlideToVectorYouListener? = null

    fun with(context: Context): GlideToVectorYou = apply { requestBuilder = RequestBuilder(context) }

    fun withListener(listener: GlideToVectorYouListener): GlideToVectorYou = apply { this.listener = listener }

    fun load(uri: Uri?, imageView: ImageView) {
        requestBuilder.load(uri).into(imageView, { listener?.onResourceReady() }, { listener?.onLoadFailed() })
    }

    companion object {
        @JvmStatic
        fun init() = GlideToVectorYou()
    }
}

interface GlideToVectorYouListener {
    fun onLoadFailed()
    fun onResourceReady()
}
