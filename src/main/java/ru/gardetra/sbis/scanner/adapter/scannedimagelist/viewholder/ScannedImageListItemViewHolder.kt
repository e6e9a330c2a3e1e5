package ru.gardetra.sbis.scanner.adapter.scannedimagelist.viewholder

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.scanner.BR
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem

/**
 * Холдер ячейки списка отсканированных изображений: передаёт в разметку элемент и обработчик кликов.
 */
class ScannedImageListItemViewHolder(
    binding: ViewDataBinding,
    clickHandler: ScannedImageListItemClickHandler
) : UniversalViewHolder<ScannedImageListItem>(binding, BR.ScannedImageListItemClickHandler, clickHandler)
