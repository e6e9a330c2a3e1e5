/*
 * Chooses which preview sources to load for a view of a given size and builds Fresco requests for
 * them. createRequests splits the sources into those big enough for the view and the rest, and
 * orders each group with sortByPriority. The best suitable source becomes the main request,
 * falling back to the best of the rest. Every request goes through createBuilder, which sets the
 * listener, progressive rendering and, where needed, a resize to the view size.
 */
package ru.gardetra.sbis.attachments.ui.preview

import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder

import kotlin.comparisons.compareValues
import kotlin.math.abs
import kotlin.math.max

import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.PreviewSize
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.isLocal

object AttachmentPreviewRequestsFactory {

    /**
     * Returns null only when sources is empty, since every source lands in one of the two
     * partitions and either branch then takes a first element.
     */
    fun createRequests(
        sources: List<AttachmentPreviewSource>,
        viewSize: PreviewSize,
        lowResPreviewMode: LowResPreviewMode,
        listener: RequestListener?,
    ): AttachmentPreviewRequests? {
        // A source is suitable when local, or when its width or height reaches the view's or falls
        // short by less than a third of the source's own dimension.
        val (suitable, other) = sources.partition { it.isSuitableFor(viewSize) }
        val sortedSuitable = sortByPriority(suitable, viewSize)
        var lowRes: AttachmentPreviewRequest? = null
        val main: AttachmentPreviewRequest
        if (sortedSuitable.isNotEmpty()) {
            val source = sortedSuitable.first()
            main = createRequest(source, viewSize, listener)
            // A low resolution preview is shown only while the main one is not cached yet
            if (!source.cached && lowResPreviewMode is LowResPreviewMode.Enabled) {
                // The low resolution candidate comes only from the unsuitable sources, so it is
                // never the source used for main.
                val lowResSource = sortByPriority(other, viewSize).firstOrNull()
                if (lowResSource != null && (!lowResPreviewMode.onlyCachedSource || lowResSource.cached)) {
                    lowRes = createLowResRequest(lowResSource, viewSize, lowResPreviewMode, listener)
                }
            }
        } else {
            // No lowRes is built here, because the main source is itself one of the unsuitable
            // ones.
            val sortedOther = sortByPriority(other, viewSize)
            if (sortedOther.isEmpty()) {
                return null
            }
            main = createRequest(sortedOther.first(), viewSize, listener)
        }
        return AttachmentPreviewRequests(main, lowRes)
    }

    fun createRequest(
        source: AttachmentPreviewSource,
        size: PreviewSize,
        listener: RequestListener?,
    ): AttachmentPreviewRequest {
        val builder = createBuilder(source = source, size = size, listener = listener)
        return AttachmentPreviewRequest(source = source, request = builder.build())
    }

    fun createLowResRequest(
        source: AttachmentPreviewSource,
        size: PreviewSize,
        mode: LowResPreviewMode,
        listener: RequestListener?,
    ): AttachmentPreviewRequest {
        val builder = createBuilder(source = source, size = size, listener = listener)
        if (mode is LowResPreviewMode.Enabled && mode.blurSupports) {
            // Only remote sources far smaller than the view are blurred: for an 800x800 view a
            // 90x90 source gives 0.1125 < 0.125 and is blurred, while 120x90 gives 0.15 and is
            // not.
            val isBlurRequired = !source.isLocal() && source.getDownscaleRatio(size) < 1f / 8f
            if (isBlurRequired) {
                builder.setPostprocessor(IterativeBoxBlurPostProcessor(3))
            }
        }
        return AttachmentPreviewRequest(source = source, request = builder.build())
    }

    private fun createBuilder(
        source: AttachmentPreviewSource,
        size: PreviewSize,
        listener: RequestListener?,
    ): ImageRequestBuilder {
        return ImageRequestBuilder.newBuilderWithSource(source.uri).apply {
            setRequestListener(listener)
            setProgressiveRenderingEnabled(true)
            // Local sources are always resized to the view size; remote ones only when their
            // square is at least twice the view's, so sources near the view size decode unresized.
            val isResizeRequired = source.isLocal() || source.getAreaRatio(size) >= 2f
            if (isResizeRequired) {
                setResizeOptions(ResizeOptions(size.width, size.height))
            }
        }
    }

    fun sortByPriority(
        items: List<AttachmentPreviewSource>,
        size: PreviewSize,
    ): List<AttachmentPreviewSource> {
        val priority = Comparator { first: AttachmentPreviewSource, second: AttachmentPreviewSource ->
            fun getPriority(item: AttachmentPreviewSource): Float {
                if (item.isLocal()) {
                    return 5000f
                }
                val ratio = item.getAreaRatio(size)
                // For a 100x100 view, ratios 1.5, 3 and 0.8 score 3998.5, 2997 and 2000.8, so a
                // slightly larger source beats a much larger one, which beats any smaller one.
                return when {
                    // much smaller than the view:        1000.x
                    ratio <= 1f / 3f -> ratio + 1000
                    // slightly smaller than the view:    2000.x
                    ratio < 1f -> ratio + 2000
                    // slightly larger than the view:     4000.x
                    ratio < 2f -> 4000 - ratio
                    // much larger than the view:         3000.x
                    else -> 3000 - ratio
                }
            }
            // Arguments are swapped so higher scores sort first.
            compareValues(getPriority(second), getPriority(first))
        }
        // Booleans order false before true, and the swapped arguments put true first.
        val priorityWithCache = Comparator { first: AttachmentPreviewSource, second: AttachmentPreviewSource ->
            compareValues(second.cached, first.cached)
        }
        // Sort by priority descending, then stably move cached sources first
        return items.sortedWith(priority).sortedWith(priorityWithCache)
    }

    private fun heightDifference(size: PreviewSize, other: PreviewSize): Int =
        size.height - other.height

    private fun isHeightSuitable(size: PreviewSize, other: PreviewSize): Boolean {
        val difference = heightDifference(size, other)
        // The shortfall is measured against the source's height, not the view's: for a 300px view,
        // a 200px source falls short by 100, above 200/3, and fails; a 240px one falls short by
        // 60, under 80, and passes.
        return difference >= 0 || abs(difference) < size.height * (1f / 3f)
    }

    private fun isWidthSuitable(size: PreviewSize, other: PreviewSize): Boolean {
        val difference = widthDifference(size, other)
        return difference >= 0 || abs(difference) < size.width * (1f / 3f)
    }

    /**
     * Either dimension passing is enough, so a wide but short source still counts as suitable.
     */
    private fun AttachmentPreviewSource.isSuitableFor(other: PreviewSize): Boolean =
        isLocal() || isWidthSuitable(size, other) || isHeightSuitable(size, other)

    /**
     * Takes the larger per-side ratio, so a value below 1/8 means both sides are under an eighth
     * of the view's.
     */
    private fun AttachmentPreviewSource.getDownscaleRatio(other: PreviewSize): Float =
        max(size.width / other.width.toFloat(), size.height / other.height.toFloat())

    private fun AttachmentPreviewSource.getAreaRatio(other: PreviewSize): Float =
        size.square / other.square.toFloat()

    private fun widthDifference(size: PreviewSize, other: PreviewSize): Int =
        size.width - other.width
}
