/*
 * Helpers to list and tint drawables and to write a bitmap into the app's cache directory.
 */
package com.zaldedex.trtdinle.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Lists the layers in index order, from 0 to numberOfLayers - 1.
 */
val LayerDrawable.layers get() = (0 until numberOfLayers).map { i -> getDrawable(i) }

fun Drawable.tint(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}

/**
 * Writes to cacheDir/igStory/JPEG_<fileName> and creates the folder if needed; for example, "a1"
 * gives …/igStory/JPEG_a1. Returns null only when the folder cannot be created. The path is set
 * before writing, so it is returned even when compression throws.
 */
fun Bitmap.saveImage(context: Context, fileName: String): String? {
    var imageFileFolder: File?
    var bitmapPath: String? = null
    val imageFileName = "JPEG_$fileName"
    imageFileFolder = File(context.cacheDir.absolutePath + "/igStory")
    var success = true
    if (!imageFileFolder.exists()) success = imageFileFolder.mkdirs()
    if (success) {
        val imageFile = File(imageFileFolder, imageFileName)
        bitmapPath = imageFile.absolutePath
        try {
            val fout: OutputStream = FileOutputStream(imageFile)
            // use closes the stream even if compress throws.
            fout.use {
                compress(Bitmap.CompressFormat.WEBP, 100, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return bitmapPath
}

/**
 * The same as bitmap.saveImage(context, fileName), for callers that pass the bitmap first.
 */
@JvmName("saveImageOf")
fun saveImage(bitmap: Bitmap, context: Context, fileName: String): String? = bitmap.saveImage(context, fileName)
