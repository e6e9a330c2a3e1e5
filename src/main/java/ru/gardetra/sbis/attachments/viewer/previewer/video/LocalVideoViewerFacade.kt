/*
 * Connects local video arguments to the viewer framework. evaluateArgs accepts only
 * LocalVideoViewerArgs, wrapping them in a Contract, and returns null for any other argument type.
 * The contract gives a thumbnail built from the generic video file icon and creates a
 * LocalVideoPreviewerFragment as the viewer.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.app.Application
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.decl.viewer.LocalVideoViewerArgs
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Реализация [ViewerFacade] для [LocalVideoViewerArgs].
 *
 */
internal class LocalVideoViewerFacade(val application: Application) : ViewerFacade {

    /**
     * [ViewerContract] для работы с [LocalVideoViewerArgs].
     */
    private inner class Contract(val viewerArgs: LocalVideoViewerArgs) : ViewerContract {

        /**
         * The thumbnail does not come from the video content: every local video gets the same
         * video-type icon, scaled to displayParams.placeholderSize pixels.
         */
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams {
            val builder = DocumentIconParamsBuilder.create(application)
            val drawable = builder.fromType(FileUtil.FileType.VIDEO)
                .sizePx(displayParams.placeholderSize)
                .buildIconDrawable()
            return DocumentThumbnailParams(drawable)
        }

        override fun createViewer(): Fragment = LocalVideoPreviewerFragment.newInstance(viewerArgs)

    }

    /**
     * Contract is an inner class so that createThumbnailParams can use this facade's application
     * to build the icon.
     */
    override fun evaluateArgs(args: ViewerArgs): ViewerContract? = (args as? LocalVideoViewerArgs)?.let(::Contract)

}
