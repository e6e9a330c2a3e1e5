/*
 * Connects ProgressViewerArgs to the progress viewer. Thumbnails come from the injected
 * StubThumbnailParamsFactory, while the viewer is a ProgressViewer built from the same args.
 */
package ru.gardetra.sbis.viewer.impl.progress

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory

class ProgressViewerContract(
    private val args: ProgressViewerArgs,
    private val thumbnailParamsFactory: StubThumbnailParamsFactory
) : ViewerContract {

    /**
     * Параметры миниатюрного превью файла.
     */
    override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams {
        // Only displayParams is passed on, so args play no part in the thumbnail.
        return thumbnailParamsFactory.createThumbnailParams(displayParams)
    }

    /**
     * Фрагмент для отображения файла на экране.
     */
    override fun createViewer(): Fragment {
        // Each call builds a new fragment from the same args.
        return ProgressViewer.newInstance(args)
    }

}
