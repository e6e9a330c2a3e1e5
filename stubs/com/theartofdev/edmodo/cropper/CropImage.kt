// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo:android-image-cropper, not served by the
// registry): CropImage.activity(...) starts CropImageActivity, which cuts the largest centred part of the source image
// with the requested aspect ratio (scaled to the requested size), writes it as JPEG to the output uri (file:// uris are
// read and written as files, others through the content resolver) and answers with
// the result that CropImage.getActivityResult reads. No crop frame is shown to the user.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File

/** Запуск обрезки и чтение её результата. */
object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204

    internal const val EXTRA_SOURCE = "crop_source"
    internal const val EXTRA_OUTPUT = "crop_output"
    internal const val EXTRA_ASPECT = "crop_aspect"
    internal const val EXTRA_MIN_SIZE = "crop_min_size"
    internal const val EXTRA_SIZE = "crop_size"
    internal const val EXTRA_RESULT = "crop_result"
    internal const val EXTRA_ERROR = "crop_error"

    /** Обрезка картинки [source]. */
    @JvmStatic
    fun activity(source: Uri): ActivityBuilder = ActivityBuilder(source)

    /** Результат обрезки из ответа [data] экрана обрезки. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getActivityResult(data: Intent?): ActivityResult =
        ActivityResult(data?.getParcelableExtra(EXTRA_RESULT), data?.getSerializableExtra(EXTRA_ERROR) as? Exception)

    /** Результат обрезки: адрес картинки [uri] или ошибка [error]. */
    class ActivityResult(val uri: Uri?, val error: Exception?)

    /** Настройки обрезки. */
    class ActivityBuilder internal constructor(private val source: Uri) {
        private var output: Uri? = null
        private var aspect = intArrayOf(0, 0)
        private var minSize = intArrayOf(0, 0)
        private var size = intArrayOf(0, 0)

        fun setOutputUri(uri: Uri) = apply { output = uri }

        @Suppress("UNUSED_PARAMETER")
        fun setMultiTouchEnabled(enabled: Boolean) = this

        @Suppress("UNUSED_PARAMETER")
        fun setCropShape(shape: CropImageView.CropShape) = this

        fun setAspectRatio(x: Int, y: Int) = apply { aspect = intArrayOf(x, y) }

        fun setMinCropResultSize(width: Int, height: Int) = apply { minSize = intArrayOf(width, height) }

        fun setRequestedSize(width: Int, height: Int) = apply { size = intArrayOf(width, height) }

        /** Открыть экран обрезки; ответ придёт во [fragment] с кодом [CROP_IMAGE_ACTIVITY_REQUEST_CODE]. */
        fun start(context: Context, fragment: Fragment) {
            val intent = Intent(context, CropImageActivity::class.java)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_OUTPUT, output)
                .putExtra(EXTRA_ASPECT, aspect)
                .putExtra(EXTRA_MIN_SIZE, minSize)
                .putExtra(EXTRA_SIZE, size)
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }
}

/** Вид обрезки. */
class CropImageView {
    enum class CropShape { RECTANGLE, OVAL }
}

/** Экран обрезки: режет картинку по центру и сразу отвечает. */
class CropImageActivity : Activity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = Intent()
        try {
            val source: Uri = requireNotNull(intent.getParcelableExtra(CropImage.EXTRA_SOURCE)) { "no source" }
            val output: Uri = intent.getParcelableExtra(CropImage.EXTRA_OUTPUT) ?: Uri.fromFile(createTempFile("cropped", ".jpg", cacheDir))
            val image = (source.file()?.inputStream() ?: contentResolver.openInputStream(source)).use { BitmapFactory.decodeStream(it) } ?: error("not an image: $source")
            val (aspectX, aspectY) = intent.getIntArrayExtra(CropImage.EXTRA_ASPECT)!!.let { if (it[0] > 0 && it[1] > 0) it[0] to it[1] else image.width to image.height }
            val width = minOf(image.width, image.height * aspectX / aspectY)
            val height = width * aspectY / aspectX
            val minSize = intent.getIntArrayExtra(CropImage.EXTRA_MIN_SIZE)!!
            if (width < minSize[0] || height < minSize[1]) error("image is smaller than ${minSize[0]}x${minSize[1]}")
            var cropped = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
            val size = intent.getIntArrayExtra(CropImage.EXTRA_SIZE)!!
            if (size[0] > 0 && size[1] > 0) cropped = Bitmap.createScaledBitmap(cropped, size[0], size[1], true)
            (output.file()?.outputStream() ?: contentResolver.openOutputStream(output)).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it!!) }
            setResult(RESULT_OK, result.putExtra(CropImage.EXTRA_RESULT, output))
        } catch (e: Exception) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result.putExtra(CropImage.EXTRA_ERROR, e))
        }
        finish()
    }

    /** Файл адреса file:// (его потоки открываются напрямую); другие адреса открывает contentResolver. */
    private fun Uri.file(): File? = if (scheme == ContentResolver.SCHEME_FILE) File(path!!) else null
}
