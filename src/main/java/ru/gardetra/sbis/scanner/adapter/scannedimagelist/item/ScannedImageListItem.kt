package ru.gardetra.sbis.scanner.adapter.scannedimagelist.item

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.scanner.BR
import ru.gardetra.sbis.scanner.data.model.ScannerPage

/**
 * Элемент списка отсканированных изображений.
 *
 * @property id идентификатор скан-страницы.
 * @property imageUri uri обрезанного изображения страницы.
 * @property scannerPage скан-страница с порядковым номером.
 */
class ScannedImageListItem(
    val id: String,
    val imageUri: String,
    val scannerPage: ScannerPage
) : UniversalBindingItem(id) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ScannedImageListItem, this@ScannedImageListItem)
    }

    override fun getViewType() = 0
}
