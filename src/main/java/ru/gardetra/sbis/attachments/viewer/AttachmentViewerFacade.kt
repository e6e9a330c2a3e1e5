/*
 * Decides whether generic viewer arguments belong to attachments and, for those, supplies a
 * contract that can draw a thumbnail and open the attachment viewer. evaluateArgs is the type
 * filter; the inner Contract keeps the matched args and borrows the facade's application to render
 * the placeholder icon. A thumbnail always has a placeholder icon and gets a preview image only
 * for image or video files, resized to the requested display size.
 */
package ru.gardetra.sbis.attachments.viewer

import android.app.Application
import android.net.Uri

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerFragment
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.common.util.FileUtil.detectFileType
import ru.gardetra.sbis.common.util.PreviewerUrlUtil.ScaleMode
import ru.gardetra.sbis.common.util.PreviewerUrlUtil.replacePreviewerUrlPartWithCheck
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Реализация фасада просмотрщика вложений.
 *
 * @see ViewerFacade
 */
class AttachmentViewerFacade(val application: Application) : ViewerFacade {

    /**
     * Any other ViewerArgs type returns null.
     */
    override fun evaluateArgs(args: ViewerArgs): ViewerContract? =
        if (args is AttachmentViewerArgs<*>) Contract(args) else null

    /**
     * Declared inner so it can reach the outer facade's application when building the placeholder.
     */
    inner class Contract(val viewerArgs: AttachmentViewerArgs<*>) : ViewerContract {

        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams {
            // A null title becomes an empty string here and in the icon builder, so the type check
            // and the icon use the same name.
            val fileType = detectFileType(viewerArgs.title ?: "")
            val placeholder = DocumentIconParamsBuilder.create(application)
                .fromName(viewerArgs.title ?: "")
                .sizePx(displayParams.placeholderSize)
                .buildIconDrawable()

            // For every other detected type the thumbnail is just the placeholder, with a null
            // source.
            val supportThumbnails = fileType == FileType.IMAGE || fileType == FileType.VIDEO
            // The dedicated thumbnail URL wins; previewUri is the fallback; if both are null, no
            // image is loaded.
            val thumbnailSource = if (supportThumbnails) viewerArgs.thumbnailPreviewUri ?: viewerArgs.previewUri else null

            return DocumentThumbnailParams(placeholder, thumbnailSource?.let {
                // The same totalSize is passed as both width and height, so a totalSize of 200
                // asks the previewer for a 200 by 200 RESIZE variant.
                Uri.parse(it.replacePreviewerUrlPartWithCheck(displayParams.totalSize, displayParams.totalSize, ScaleMode.RESIZE))
            })
        }

        override fun createViewer(): Fragment {
            // Each call creates a new fragment from the same args.
            return AttachmentViewerFragment.newInstance(viewerArgs)
        }
    }
}
