package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.Px
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.faces.getPhotoUrlByImageId
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Абстрактная реализация модели представления пункта с возможностью отметки.
 *
 * @param group начальное состояние группы фильтрации.
 * @param imageSize размер изображения пользователя.
 *
 * @constructor Создаёт модель представления пункта с возможностью отметки на основе функциональной группы фильтрации.
 *
 * @see BaseFilterItemViewModel
 */
sealed class CheckableFilterItemViewModel(
    group: FilterGroup,
    @Px imageSize: Int
) : BaseFilterItemViewModel(group) {

    /**
     * The companion is the item checker the adapter uses in view-model-merge mode. Item identity
     * is delegated to the base checker.
     */
    companion object : ItemChecker.ForViewModelMerge<CheckableFilterItemViewModel>() {

        /**
         * Пустой обработчик изменения состояния отметки модели представления.
         */
        val EMPTY_ON_CHECKED_CHANGED: (CheckableFilterItemViewModel) -> Unit = {}

        override fun areItemsTheSame(
            left: CheckableFilterItemViewModel,
            right: CheckableFilterItemViewModel
        ) = FilterItemViewModel.areItemsTheSame(left, right)

        override fun merge(
            left: CheckableFilterItemViewModel,
            right: CheckableFilterItemViewModel
        ) {
            // Merging an item with itself would release it, clearing its handlers and detaching
            // its callback from the still-displayed item.
            if (left === right) return

            FilterItemViewModel.merge(left, right)
            // The photo data is copied from the incoming model, just like the title and colour.
            // The check state of left is kept.
            left.personData.set(right.personData.get())
            // After the merge, right is discarded. Releasing it removes its callback, so it no
            // longer reacts to changes of its isChecked.
            right.release()
        }
    }

    /**
     * Модель представления контакта, который однозначно определяет группу фильтрации.
     */
    val personData: ObservableField<PersonData?> = ObservableField(
        if (group.imageId != null || group.defaultImage != null)
            PersonData(
                photoUrl = getPhotoUrlByImageId(group.imageId, imageSize),
                initialsStubData = group.defaultImage?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
            )
        else
            null
    )

    /**
     * Признак=состояние отметки данной модели представления.
     *
     * По умолчанию берётся из функциональной группы фильтрации.
     */
    val isChecked = ObservableField(group.filter.isSelected)

    /**
     * Обработчик нажатия для отметки.
     */
    final override val onClick: () -> Unit = {
        clickHandler.invoke(this@CheckableFilterItemViewModel)
        setCheckedState(isChecked, newState = false)
    }

    /**
     * Обработчик нажатия для перезаписи начального состояния.
     */
    val onClickForApply: () -> Unit = {
        clickHandler.invoke(this@CheckableFilterItemViewModel)
        setCheckedState(isChecked, newState = true)
        clickHandlerForApply.invoke(this@CheckableFilterItemViewModel)
    }

    /**
     * Обработчик, вызываемый при нажатии для применения фильтрации.
     */
    var clickHandlerForApply: (CheckableFilterItemViewModel) -> Unit = EMPTY_ON_CLICK

    /**
     * Обработчик, вызываемый при изменении состояния отметки модели представления.
     */
    var checkedChangedHandler: (CheckableFilterItemViewModel) -> Unit = EMPTY_ON_CHECKED_CHANGED

    /** @SelfDocumented */
    private var checkedChangedCallback: CheckedChangedCallback? = CheckedChangedCallback().also {
        // The callback is registered for the whole lifetime of the model and is removed only in
        // release.
        isChecked.addOnPropertyChangedCallback(it)
    }

    /**
     * Устанавливает отметку при [newState], иначе инвертирует текущее состояние.
     */
    private fun setCheckedState(field: ObservableField<Boolean>, newState: Boolean) {
        // Apply always leaves the item checked. Guarding the set avoids a redundant write when it
        // is already checked.
        if (newState) {
            if (field.get() != true) field.set(true)
        } else {
            // A plain click toggles the state. A null state counts as unchecked, so it becomes
            // true.
            field.set(field.get() != true)
        }
    }

    /**
     * An item counts as changed only while it is checked. This matches rollbackChanges, which
     * resets it to false.
     */
    final override fun checkForChanges() = isChecked.get() == true

    final override fun release() {
        super.release()
        clickHandlerForApply = EMPTY_ON_CLICK
        checkedChangedHandler = EMPTY_ON_CHECKED_CHANGED
        checkedChangedCallback?.let(isChecked::removeOnPropertyChangedCallback)
        checkedChangedCallback = null
    }

    override fun rollbackChanges() {
        isChecked.set(false)
    }

    override fun toImmutableDataModel(): FilterGroup {
        // Only isSelected is taken from the current state. Every other field comes from
        // initialGroup, so titles received through merge are not carried over.
        return initialGroup.copy(filter = initialGroup.filter.copy(isSelected = isChecked.get() == true))
    }

    /** @SelfDocumented */
    private inner class CheckedChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(
            observable: Observable?,
            propertyId: Int
        ) {
            // This fires only when isChecked actually changes value, including resets made by
            // rollbackChanges.
            checkedChangedHandler.invoke(this@CheckableFilterItemViewModel)
        }
    }
}
