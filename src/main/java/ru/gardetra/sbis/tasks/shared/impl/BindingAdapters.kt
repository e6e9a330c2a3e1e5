package ru.gardetra.sbis.tasks.shared.impl

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView

/**
 * Идентификатор отсутвующего ресурса
 */
internal const val NO_RES_ID = 0

/**
 * Установка представления списка вложений
 */
@BindingAdapter("attachmentListView")
internal fun AttachmentCardListView.setAttachmentListView(viewHolder: AttachmentListViewHolder<AttachmentCardListView>) {
    viewHolder.setAttachmentListView(this)
}

/**
 * Биндинг видимости зависящий от переданного флага.
 * Помимо видимости также назначаем отступы
 */
@BindingAdapter("visibleOrGone")
internal fun AttachmentCardListView.visibleOrGone(visible: Boolean) {
    // Vertical padding is the large offset only while shown; hidden, top and bottom padding drop
    // to 0 and left and right are kept.
    val offset = if (visible) resources.getDimensionPixelSize(R.dimen.tasks_shared_impl_offset_large) else 0
    this.visibility = if (visible) View.VISIBLE else View.GONE
    this.setPadding(this.paddingLeft, offset, this.paddingRight, offset)
}

/**
 * Биндинг видимости зависящий от переданного [CharSequence].
 */
@BindingAdapter("textAndVisibility")
internal fun TextView.setTextAndVisibility(sequence: CharSequence?) {
    // Text is assigned before visibility, so null or empty input also clears old text rather than
    // only hiding it.
    this.text = sequence
    this.visibility = if (sequence == null || sequence.isEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * Биндинг видимости зависящий от переданного [CharSequence].
 */
@BindingAdapter("textOrInvisible")
internal fun TextView.setTextOrInvisible(sequence: CharSequence?) {
    this.text = sequence
    // INVISIBLE, unlike GONE, keeps the view's space in the layout, so neighbours do not shift
    // when the text empties.
    this.visibility = if (sequence == null || sequence.isEmpty()) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

/**
 * Биндинг заголовков окна фильтров
 * Заголовок строкой приоритетнее чем заголовок из ресурсов
 */
@BindingAdapter("titleResOrText")
internal fun TextView.setTitleResourceOrText(item: FilterWindowHeaderItem){
    // The string title wins. The resource is used only when there is no string and the id is not
    // NO_RES_ID. With both missing, setText(null) leaves the view empty.
    if (item.titleText == null && item.titleRes != NO_RES_ID) {
        this.setText(item.titleRes)
    } else {
        this.setText(item.titleText)
    }
}

/**
 * Биндинг затемнения
 */
@BindingAdapter("isShading")
internal fun View.setShading(isShading: Boolean){
    // Полупрозрачный чёрный фон
    this.setBackgroundColor(if (isShading) 0x80000000.toInt() else Color.TRANSPARENT)
}

/**
 * Установка шрифта
 */
@BindingAdapter("fontFamily")
internal fun TextView.setFontFamily(@FontRes fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}
