// Stand-in for Glide's RequestBuilder (Glide is not served here): loads one image into an ImageView
// off the main thread. SVG goes through com.caverock:androidsvg, anything else through Android's
// BitmapFactory. Models: "file:///android_asset/..." strings, other URI strings, Uri (file, content,
// android.resource, http(s)) and File.
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.caverock.androidsvg.SVG
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

class RequestBuilder<TranscodeType>(private val context: Context) {

    // As Glide's requests, this one lives as long as its activity: once that is destroyed, nothing is delivered.
    private val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    private var model: Any? = null
    private var crossFadeMillis = 0

    fun load(model: Any?): RequestBuilder<TranscodeType> = apply { this.model = model }

    fun transition(options: DrawableTransitionOptions): RequestBuilder<TranscodeType> =
        apply { crossFadeMillis = options.duration }

    fun into(view: ImageView) = into(view, {}, {})

    /**
     * Unlike Glide, this stub caches nothing and does not cancel an earlier request into the same
     * ImageView, so loads into one view finish in whatever order the pool runs them.
     */
    internal fun into(view: ImageView, onReady: () -> Unit, onFailed: () -> Unit) {
        val model = model
        loader.execute {
            val drawable = try {
                open(model)?.use { decode(it.readBytes()) }
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                if (activity?.isDestroyed == true) {
                    return@post
                } else if (drawable == null) {
                    onFailed()
                } else {
                    // A Picture is drawn only on a software layer.
                    if (drawable is PictureDrawable) view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    view.setImageDrawable(drawable)
                    if (crossFadeMillis > 0) {
                        view.alpha = 0f
                        // Glide's cross-fade blends a TransitionDrawable from the previous image,
                        // whereas this stub fades the whole view in from transparent.
                        view.animate().alpha(1f).setDuration(crossFadeMillis.toLong())
                    }
                    onReady()
                }
            }
        }
    }

    private fun open(model: Any?): InputStream? = when (model) {
        is String ->
            if (model.startsWith(ASSETS)) context.assets.open(model.removePrefix(ASSETS)) else open(Uri.parse(model))
        is Uri -> when (model.scheme) {
            "http", "https" -> URL(model.toString()).openStream()
            else -> context.contentResolver.openInputStream(model)
        }
        is File -> model.inputStream()
        else -> null
    }

    private fun decode(bytes: ByteArray): Drawable? {
        val text = String(bytes, 0, minOf(bytes.size, 512), Charsets.UTF_8).trimStart()
        return if (text.startsWith("<")) {
            PictureDrawable(SVG.getFromString(String(bytes, Charsets.UTF_8)).renderToPicture())
        } else {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { BitmapDrawable(context.resources, it) }
        }
    }

    private companion object {
        const val ASSETS = "file:///android_asset/"
        val loader = Executors.newCachedThreadPool { Thread(it, "image-loader").apply { isDaemon = true } }
    }
}
