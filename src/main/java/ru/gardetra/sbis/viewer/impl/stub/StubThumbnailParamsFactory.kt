/*
 * Builds the stub viewer's preview, which is a generic image-type document icon sized to the
 * display params' placeholder size, wrapped as thumbnail params.
 */
package ru.gardetra.sbis.viewer.impl.stub

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams

class StubThumbnailParamsFactory @Inject constructor(private val context: Context) {

    fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams {
        // The document's content never matters here; calls differ only by placeholderSize.
        val drawable = DocumentIconParamsBuilder
            .create(context)
            .fromType(FileUtil.FileType.IMAGE)
            .sizePx(displayParams.placeholderSize)
            .buildIconDrawable()

        return DocumentThumbnailParams(drawable)
    }

}
