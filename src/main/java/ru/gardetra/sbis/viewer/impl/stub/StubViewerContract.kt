/*
 * Adapts the stub viewer to ViewerContract. Thumbnail requests go to StubThumbnailParamsFactory,
 * and createViewer builds a StubViewer from the args captured at construction.
 */
package ru.gardetra.sbis.viewer.impl.stub

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract

/**
 * Контракт [StubViewer]
 *
 * @property args параметры создания вьювера
 * @property thumbnailParamsFactory фабрика параметров превью документа
 */
class StubViewerContract(
    private val args: ViewerArgs,
    private val thumbnailParamsFactory: StubThumbnailParamsFactory
) : ViewerContract {

    override fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams =
        thumbnailParamsFactory.createThumbnailParams(displayParams)

    /**
     * Each call creates a new fragment rather than reusing an earlier one.
     */
    override fun createViewer(): Fragment = StubViewer.newInstance(args)
}
