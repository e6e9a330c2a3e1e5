/*
 * Text field in the task filter list that shows a deadline as a formatted date, or as the
 * not-specified string when no deadline is set. Setting deadline rewrites value, and a callback on
 * value keeps hasValue in step until release detaches it. checkForChanges, rollbackChanges and
 * toImmutableDataModel treat a non-null deadline as the only change. toImmutableDataModel writes
 * that deadline back into a copy of the group.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Viewmodel текстового поля фильтрации задач
 * Активно использует переиспользование уже созданных ViewModel.
 */
class TextFilterItemViewModel(
        initialGroup: FilterGroup,
        private val notSpecifiedString: String
) : BaseFilterItemViewModel(initialGroup) {

    val value = ObservableField(notSpecifiedString)
    /**
     * Follows value: HasValueCallback keeps it in step, and it is set once more when the
     * callback is attached.
     */
    val hasValue = ObservableField(notSpecifiedString.length > 0)

    private var valueCallback: HasValueCallback? = null

    var deadline: Date? = null
        set(value) {
            val oldValue = field
            field = value
            // The text is reformatted only when the date differs, so setting the same date again
            // leaves value untouched.
            if (oldValue != value) {
                // A non-null date is formatted with the points-separated short-year template, and
                // null falls back to notSpecifiedString.
                this.value.set(field?.let {
                    DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                } ?: notSpecifiedString)
            }
        }

    init {
        // Через сеттер, чтобы сразу отобразить отформатированную дату
        deadline = initialGroup.limitationDate?.deadline
        HasValueCallback().let {
            value.addOnPropertyChangedCallback(it)
            valueCallback = it
        }
        // This is set directly because the deadline setter above updated value before the callback
        // was attached.
        hasValue.set(!value.get().isNullOrEmpty())
    }

    override fun checkForChanges(): Boolean {
        return deadline != null
    }

    override fun release() {
        super.release()
        // Detaching the callback keeps a released instance from still reacting to changes in
        // value.
        valueCallback?.let { value.removeOnPropertyChangedCallback(it) }
        valueCallback = null
    }

    override fun rollbackChanges() {
        deadline = null
    }

    override fun toImmutableDataModel(): FilterGroup {
        // The group must carry a limitationDate, or the !! throws.
        return initialGroup.copy(
                limitationDate = initialGroup.limitationDate!!.copy(
                        deadline = deadline
                )
        )
    }

    private inner class HasValueCallback(
    ) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            hasValue.set(!value.get().isNullOrEmpty())
        }
    }

    companion object : ItemChecker.ForViewModelMerge<TextFilterItemViewModel>() {
        override fun areItemsTheSame(left: TextFilterItemViewModel, right: TextFilterItemViewModel): Boolean {
            return FilterItemViewModel.areItemsTheSame(left, right)
        }

        override fun merge(left: TextFilterItemViewModel, right: TextFilterItemViewModel) {
            if (left === right) return
            FilterItemViewModel.merge(left, right)
            right.release()
        }
    }

}
