// Stand-in for Fresco's IterativeBoxBlurPostProcessor (not in the Fresco release the registry serves):
// blurs the decoded bitmap in place with Fresco's own IterativeBoxBlurFilter.
package com.facebook.imagepipeline.postprocessors

import android.graphics.Bitmap
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter
import com.facebook.imagepipeline.request.BasePostprocessor

/** Размывает картинку [iterations] проходами рамки радиуса [blurRadius]. */
class IterativeBoxBlurPostProcessor @JvmOverloads constructor(
    private val blurRadius: Int,
    private val iterations: Int = 3
) : BasePostprocessor() {

    override fun process(bitmap: Bitmap) {
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, iterations, blurRadius)
    }

    override fun getPostprocessorCacheKey(): CacheKey = SimpleCacheKey("i$iterations r$blurRadius")
}
