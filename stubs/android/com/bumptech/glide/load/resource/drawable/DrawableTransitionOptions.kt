// Stand-in for Glide's DrawableTransitionOptions (see com/bumptech/glide/RequestBuilder.kt): a cross-fade length.
package com.bumptech.glide.load.resource.drawable

class DrawableTransitionOptions private constructor(val duration: Int) {
    companion object {
        @JvmStatic
        fun withCrossFade(duration: Int) = DrawableTransitionOptions(duration)
    }
}
