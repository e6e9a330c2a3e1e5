/*
 * Shows one FilterGroup in the side panel as a checkable item with a title, a color, counters and
 * an optional person image. bind stores the group and pushes its fields into the observable state.
 * apply rebinds only when the new group differs by ==. The companion matches items by filter uuid
 * plus insideInfo and merges a new item into an existing one, then releases the source.
 * toImmutableDataModel writes the current checked state back into a copy of the stored group.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.annotation.Px
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.faces.getPhotoUrlByImageId
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/** Вью-модель фильтра в списке боковой панели. */
class FilterItemViewModel(
    data: FilterGroup,
    @Px private val imageSize: Int,
) : CheckableSidePanelItemViewModel() {

    /**
     * Holds null when the group has neither imageId nor defaultImage; otherwise either the photo
     * URL or the initials stub inside it may be null.
     */
    val personData = ObservableField<PersonData>()

    init {
        bind(data)
    }

    /**
     * Declared after init but assigned by bind, which init calls; as a lateinit with no
     * initializer, this declaration does not overwrite that value.
     */
    private lateinit var initialData: FilterGroup

    fun bind(group: FilterGroup) {
        initialData = group
        applyInternal(
            titleText = group.filter.title,
            color = group.filter.titleColor,
            vm = group.filter.counters
        )
        personData.set(
            if (group.imageId != null || group.defaultImage != null) {
                PersonData(
                    photoUrl = group.imageId?.let { getPhotoUrlByImageId(it, imageSize) },
                    initialsStubData = group.defaultImage?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
                )
            } else null
        )
    }

    fun apply(data: FilterGroup): FilterItemViewModel = apply {
        // A group equal to the stored one leaves all fields untouched.
        if (data == initialData) return this
        bind(data)
    }

    /**
     * A null checked value is written as false.
     */
    fun toImmutableDataModel() = initialData.copy(
        filter = initialData.filter.copy(isSelected = isChecked().get() ?: false)
    )

    // region Callbacks

    /**
     * Компаратор вью-моделей по элементу данных
     *
     * [equals] не переопределен, т.к требуется сравнение по ссылке.
     */
    companion object : ItemChecker.ForViewModelMerge<FilterItemViewModel>() {

        // Matches a view model against incoming data; the same filter uuid with a different
        // insideInfo counts as a different item.
        fun areItemsTheSame(left: FilterItemViewModel, right: FilterGroup): Boolean =
            left.initialData.filter.uuid == right.filter.uuid
                && left.initialData.insideInfo == right.insideInfo

        override fun areItemsTheSame(left: FilterItemViewModel, right: FilterItemViewModel): Boolean =
            left.initialData.filter.uuid == right.initialData.filter.uuid
                && left.initialData.insideInfo == right.initialData.insideInfo

        /**
         * Объединение двух вью-моделей
         *
         * @param left приемник с обновляемыми данными
         * @param right источник обновляемых данных
         */
        override fun merge(left: FilterItemViewModel, right: FilterItemViewModel) {
            // Merging an item into itself would end in releasing it, so identical references
            // return early.
            if (left === right) return
            CheckableSidePanelItemViewModel.merge(left, right)
            left.personData.set(right.personData.get())
            // right is spent after this: its handler is reset and its checked callback removed,
            // leaving only left live.
            right.release()
        }
    }

    // endregion Callbacks
}
