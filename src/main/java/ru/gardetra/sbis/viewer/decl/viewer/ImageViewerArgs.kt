package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.parcelize.Parcelize

/**
 * Аргументы просмотра картинки.
 *
 * @property imageSource картинка
 * @property zoomToBorders увеличивать картинку до краёв экрана
 */
@Parcelize
class ImageViewerArgs @JvmOverloads constructor(
    val imageSource: ImageSource,
    override var title: String? = null,
    val zoomToBorders: Boolean = false
) : ViewerArgs {
    override val id: String get() = imageSource.id
}
