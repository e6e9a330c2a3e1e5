package unnamed

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Порция вьюеров постраничного слайдера: аргументы, их превью и разница с прежней лентой превью.
 */
internal class PageData(
    val args: List<ViewerArgs>,
    val items: List<ThumbnailListItem>,
    val diffResult: DiffUtil.DiffResult?
)
