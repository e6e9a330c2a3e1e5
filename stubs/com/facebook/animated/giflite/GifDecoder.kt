// Stand-in for Fresco's animated-gif-lite decoder (not served by the registry): decodes the
// first frame of a GIF into a static bitmap with the platform decoder.
package com.facebook.animated.giflite

import android.graphics.BitmapFactory
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.DecodeException
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo

class GifDecoder : ImageDecoder {

    override fun decode(
        encodedImage: EncodedImage,
        length: Int,
        qualityInfo: QualityInfo,
        options: ImageDecodeOptions
    ): CloseableImage {
        val bitmap = encodedImage.inputStream?.use { BitmapFactory.decodeStream(it) }
            ?: throw DecodeException("GIF could not be decoded", encodedImage)
        return CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(), qualityInfo, 0)
    }
}
