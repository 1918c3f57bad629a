package app.firebase

import android.content.Context

/**
 * The app's remote content source: the S3 client with the context its files are written in.
 */
class DataSource(val context: Context, val s3ContentClient: S3ContentClient)
