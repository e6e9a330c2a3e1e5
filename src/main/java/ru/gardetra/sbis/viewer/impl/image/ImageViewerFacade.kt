/*
 * Turns generic viewer arguments into an image viewer contract when they are ImageViewerArgs; that
 * contract supplies both the thumbnail parameters and the viewer fragment. evaluateArgs is the
 * entry point, and the nested Contract keeps the Application only to build the placeholder icon
 * drawable.
 */
package ru.gardetra.sbis.viewer.impl.image

import android.app.Application

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

internal class ImageViewerFacade(
    private val application: Application
) : ViewerFacade {

    /**
     * The as? cast returns null instead of throwing when the args are of another type, so null
     * means these args are not for this facade.
     */
    override fun evaluateArgs(args: ViewerArgs): ViewerContract? =
        (args as? ImageViewerArgs)?.let { Contract(application, it) }

    /** @see ImageViewerFacade */
    class Contract(
        private val application: Application,
        val viewerArgs: ImageViewerArgs
    ) : ViewerContract {

        /**
         * The placeholder is always an image-type document icon sized by
         * displayParams.placeholderSize. A preview is set only for an ImageUri source, so any
         * other source, such as a bitmap, gets just the placeholder.
         */
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams {
            val placeholder = DocumentIconParamsBuilder.create(application)
                .fromType(FileUtil.FileType.IMAGE)
                .sizePx(displayParams.placeholderSize)
                .buildIconDrawable()

            return DocumentThumbnailParams(
                placeholder = placeholder,
                preview = when (val source = viewerArgs.imageSource) {
                    is ImageUri -> FileUriUtil.parseUri(source.uri)
                    else -> null
                }
            )
        }

        /**
         * The fragment receives the same viewerArgs through its arguments Bundle.
         */
        override fun createViewer(): Fragment = ImageViewerFragment.Companion.newInstance(viewerArgs)
    }
}
