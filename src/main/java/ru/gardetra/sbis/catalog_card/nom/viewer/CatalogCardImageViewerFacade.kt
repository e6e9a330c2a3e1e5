/*
 * Turns generic viewer arguments into a contract for catalog images: evaluateArgs accepts only
 * CatalogCardImageViewerArgs and wraps them, together with the application, in a Contract. The
 * contract then supplies a thumbnail made of an image-type icon placeholder and the image's full
 * URL. It also creates the full-size viewer fragment from the same arguments.
 */
package ru.gardetra.sbis.catalog_card.nom.viewer

import android.app.Application
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/**
 * Фасад для создания вьювера.
 */
class CatalogCardImageViewerFacade(private val application: Application) : ViewerFacade {
    override fun evaluateArgs(args: ViewerArgs): ViewerContract? {
        // Any other argument type yields null.
        return (args as? CatalogCardImageViewerArgs)?.let { viewerArgs ->
            Contract(application, viewerArgs)
        }
    }

    /**
     * Контракт для фасада.
     */
    internal class Contract(
            private val application: Application,
            private val viewerArgs: CatalogCardImageViewerArgs
    ) : ViewerContract {
        override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams {
            val placeholder = DocumentIconParamsBuilder.create(application).fromType(FileUtil.FileType.IMAGE)
                    .sizePx(displayParams.placeholderSize)
                    .buildIconDrawable()
            // Without a full URL, a null URI is passed and the thumbnail has only the placeholder.
            val uri = viewerArgs.imageInfo.fullUrl?.let { url ->
                FileUriUtil.parseUri(url)
            }
            return DocumentThumbnailParams(placeholder, uri)
        }

        override fun createViewer(): Fragment {
            // The fragment receives the same args object, so the thumbnail and the viewer describe
            // one image.
            return CatalogCardImageViewerFragment.newInstance(viewerArgs)
        }
    }
}
