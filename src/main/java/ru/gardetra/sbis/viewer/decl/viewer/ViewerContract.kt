package ru.gardetra.sbis.viewer.decl.viewer

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams

/**
 * Вьюер, выбранный для аргументов: создаёт превью для ленты и сам вьюер.
 */
interface ViewerContract {

    /** Превью для ленты слайдера. */
    fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ThumbnailParams

    /** Фрагмент вьюера. */
    fun createViewer(): Fragment
}
