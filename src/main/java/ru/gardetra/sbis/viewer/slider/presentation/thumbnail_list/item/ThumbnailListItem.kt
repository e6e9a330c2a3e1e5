package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.viewer.BR
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams

/**
 * Модель отображения мини-превью в списке превью документов.
 *
 * @property documentId идентификатор документа.
 * @property sizeInPx размер миниатюры.
 * @property cornerRadiusInPx радиус скругления углов превью.
 * @property thumbnailParams значение, описывающее источник мини-превью, используемый для загрузки.
 * @property scaleFactor фактор масштабирования превью, позволяет добиться анимации увеличения/уменьшения.
 */
class ThumbnailListItem(
    documentId: String,
    var sizeInPx: Int,
    var cornerRadiusInPx: Int,
    var thumbnailParams: ThumbnailParams,
    var scaleFactor: Float = 1f
) : UniversalBindingItem(documentId) {

    /**
     * All items share one view type and so one layout.
     */
    override fun getViewType() = 0
    /**
     * The layout reads this item through BR.ThumbnailListItem.
     */
    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.ThumbnailListItem, this@ThumbnailListItem)
    }

    /**
     * Equality ignores documentId and compares only the uri of thumbnailParams. Items of different
     * documents that look the same are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ThumbnailListItem
        when {
            sizeInPx != other.sizeInPx -> return false
            cornerRadiusInPx != other.cornerRadiusInPx -> return false
            thumbnailParams.uri != other.thumbnailParams.uri -> return false
            scaleFactor != other.scaleFactor -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = sizeInPx
        result = 31 * result + cornerRadiusInPx
        result = 31 * result + thumbnailParams.uri.hashCode()
        result = 31 * result + scaleFactor.hashCode()
        return result
    }
}
