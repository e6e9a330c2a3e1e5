/*
 * Holds one ViewFilterItem per row and exposes an observable title, title colour and click action
 * for data binding. Subclasses refresh these fields by calling updateItem. When the list is
 * rebuilt, the adapter's merge copies them from a freshly built instance onto the one already
 * shown.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterColorSchemeType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterValue

/**
 * Базовая ViewModel для всех фильтров.
 * Содержит [ViewFilterItem] и общая для всех фильтров: текстовых, дата-пикеров и т.д.
 */
sealed class InOutFilterItemBaseViewModel(
    val viewFilterItem: ViewFilterItem
) {

    /**
     * Stays empty until a subclass calls updateItem or a merge copies a value in.
     */
    val title = ObservableField("")
    val onClickFilter = ObservableField<Function0<Unit>>({})
    val titleColor: ObservableField<Int>

    init {
        // The when has no else branch, so adding a colour scheme constant breaks compilation until
        // it is mapped here.
        val titleColor = when (viewFilterItem.title().colorScheme) {
            ViewFilterColorSchemeType.BLACK -> R.color.text_color_black_1
            ViewFilterColorSchemeType.RED -> R.color.text_color_error
            ViewFilterColorSchemeType.GREEN -> R.color.text_color_forgiven
            ViewFilterColorSchemeType.BLUE -> R.color.text_color_link_2
            ViewFilterColorSchemeType.BLUE_LIGHT -> R.color.text_color_link_1
            ViewFilterColorSchemeType.GREY -> R.color.text_color_black_2
        }
        this.titleColor = ObservableField(titleColor)
    }

    /** @SelfDocumented */
    val id: UUID get() = viewFilterItem.id()

    /** @SelfDocumented */
    val type: ViewFilterItemType get() = viewFilterItem.type()

    /** @SelfDocumented */
    val value: ViewFilterValue get() = viewFilterItem.value()

    /** @SelfDocumented */
    fun merge(other: InOutFilterItemBaseViewModel) {
        // Only the observable fields are copied, and this instance keeps its own viewFilterItem,
        // so id, type and value still come from it.
        title.set(other.title.get())
        titleColor.set(other.titleColor.get())
        onClickFilter.set(other.onClickFilter.get())
    }

    /**
     * Сбросит значение фильтра.
     */
    fun resetValue() {
        // The reset comes before updateItem so that the title reflects the cleared value.
        viewFilterItem.resetValue()
        updateItem()
    }

    /**
     * Обновит ViewModel данными из текущего [ViewFilterItem].
     */
    open fun updateItem() {
        // Показываем заголовок значения, если он есть, иначе заголовок фильтра
        title.set(viewFilterItem.value().title?.title ?: viewFilterItem.title().title)
    }
}
