/*
 * Folder filter row that shows the filter's own title and, below it, the chosen folder name.
 * setValue stores a title and an id list in the item and refreshes the observable fields. The
 * companion merge copies those fields onto the row already shown.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemStorageType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle

/** ViewModel с выбором папки. */
internal class InOutFilterItemFolderViewModel(
    viewFilterItem: ViewFilterItem
) : InOutFilterItemBaseViewModel(viewFilterItem) {

    /**
     * Выбранное значение фильтра.
     */
    val selectedValue = ObservableField("")

    /**
     * Признак видимости выбранного значения.
     */
    val isSelectedValueVisible = ObservableField(false)

    /**
     * Тип хранилища доступных значений.
     */
    val storageType: ViewFilterItemStorageType
        get() = viewFilterItem.storageType()

    /**
     * This block comes after the field declarations, so both fields already exist when updateItem
     * runs; placed above them, it would reach uninitialised fields.
     */
    init {
        updateItem()
    }

    /**
     * Обновит значение фильтра заголовком [title] и идентификаторами [valuesFromThirdPartyStorage].
     */
    fun setValue(title: String, valuesFromThirdPartyStorage: List<UUID>) {
        // The stored title keeps the colour scheme of the filter's own title and replaces only its
        // text.
        viewFilterItem.setValue(
            ViewFilterTitle(viewFilterItem.title().colorScheme, title),
            valuesFromThirdPartyStorage.asArrayList()
        )
        updateItem()
    }

    override fun updateItem() {
        // Unlike the base version, the row title is always the filter title, never the value
        // title.
        title.set(viewFilterItem.title().title)
        selectedValue.set(viewFilterItem.value().title?.title.orEmpty())
        // A value title made only of spaces gives false here, so the line stays hidden.
        isSelectedValueVisible.set(selectedValue.get()?.isNotBlank() == true)
    }

    companion object : ItemChecker.ForViewModelMerge<InOutFilterItemFolderViewModel>() {

        override fun merge(left: InOutFilterItemFolderViewModel, right: InOutFilterItemFolderViewModel) {
            if (left === right) return
            left.merge(right)
            left.selectedValue.set(right.selectedValue.get())
            left.isSelectedValueVisible.set(right.isSelectedValueVisible.get())
        }

        override fun areItemsTheSame(
            left: InOutFilterItemFolderViewModel,
            right: InOutFilterItemFolderViewModel
        ): Boolean = left.id == right.id
    }
}
