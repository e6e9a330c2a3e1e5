/*
 * Drives the expand and collapse buttons of a group header from its clickability. The constructor
 * attaches a ClickableCallback to isClickable and then sets the value. When the header becomes
 * clickable, an ExpandCollapseCallback is attached to both visibility fields and keeps them
 * opposite while tracking the expanded flag. When it stops being clickable, that callback is
 * detached and both buttons are hidden. release detaches both callbacks through their setters.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Представляет в модели представления заголовок группы фильтров.
 */
class HeaderFilterItemViewModel(
    initialGroup: FilterGroup,
    isClickable: Boolean = false
) : FilterItemViewModel(initialGroup) {

    /**
     * The setter only detaches the previous callback; registering the new one is the caller's job,
     * so assigning null fully unsubscribes.
     */
    private var clickableCallback: ClickableCallback? = null
        set(value) {
            field?.let {
                this.isClickable.removeOnPropertyChangedCallback(it)
            }
            field = value
        }

    /**
     * Колбэк, поддерживающий взаимоисключающую видимость [expandIsVisible] и [collapseIsVisible]:
     * они не показываются вместе, только по одному
     */
    private var expandCollapseCallback: ExpandCollapseCallback? = null
        set(value) {
            // Same contract as clickableCallback: the old callback is removed from both fields,
            // and the new one must be added by the caller.
            field?.let {
                expandIsVisible.removeOnPropertyChangedCallback(it)
                collapseIsVisible.removeOnPropertyChangedCallback(it)
            }
            field = value
        }

    /** Видимость кнопки разворачивания группы */
    val expandIsVisible: ObservableField<Boolean> = ObservableField(true)
    /**
     * Starts false, opposite to expandIsVisible, so the initial state is already consistent.
     */
    val collapseIsVisible: ObservableField<Boolean> = ObservableField(false)

    /** Определяет, развернута ли группа-хедер или сложена */
    private var expanded: Boolean = false

    val group: FilterGroup
        get() = initialGroup

    /**
     * The callback is registered before set(isClickable), so a change in that value already
     * reaches it.
     */
    init {
        val callback = ClickableCallback().also {
            this.isClickable.addOnPropertyChangedCallback(it)
        }
        clickableCallback = callback
        this.isClickable.set(isClickable)
    }

    fun isExpanded(): Boolean = expanded

    companion object : ItemChecker.ForViewModelMerge<HeaderFilterItemViewModel>() {
        override fun areItemsTheSame(
            left: HeaderFilterItemViewModel,
            right: HeaderFilterItemViewModel
        ): Boolean = FilterItemViewModel.areItemsTheSame(left, right)

        override fun merge(left: HeaderFilterItemViewModel, right: HeaderFilterItemViewModel) {
            // Merging an item with itself would release the surviving item, so that case is
            // skipped.
            if (left === right) return

            FilterItemViewModel.merge(left, right)
            right.release()
        }
    }

    override fun release() {
        super.release()
        clickableCallback = null
        expandCollapseCallback = null
    }

    private inner class ClickableCallback : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // A null clickability value is ignored, and the current visibility is left as it is.
            val isClickable = this@HeaderFilterItemViewModel.isClickable.get() ?: return

            if (isClickable && expandCollapseCallback == null) {
                expandCollapseCallback = ExpandCollapseCallback().also {
                    expandIsVisible.addOnPropertyChangedCallback(it)
                    collapseIsVisible.addOnPropertyChangedCallback(it)
                }
                // Because expanded starts false, the expand button becomes visible; this set also
                // notifies the callback attached just above.
                expandIsVisible.set(!isExpanded())
            } else if (!isClickable && expandCollapseCallback != null) {
                // The callback is detached before both fields are set to false, so it cannot flip
                // the other button back to visible.
                expandCollapseCallback = null
                expandIsVisible.set(false)
                collapseIsVisible.set(false)
            }
        }
    }

    private inner class ExpandCollapseCallback : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // Example: expand goes from true to false while collapse is false, so the two values
            // are not opposite; the expand branch then sets expanded = true and collapse = true.
            // That second change re-enters this method, finds the values opposite and returns.
            val expanded = expandIsVisible.get() ?: return
            val collapsed = collapseIsVisible.get() ?: return

            // значения уже взаимоисключающие - синхронизировать нечего
            if (expanded == collapsed.not()) return

            when (observable) {
                expandIsVisible -> {
                    val expandedValue = expanded.not()
                    this@HeaderFilterItemViewModel.expanded = expandedValue
                    collapseIsVisible.set(expandedValue)
                }
                collapseIsVisible -> {
                    val collapsedValue = collapsed.not()
                    // The expanded flag takes the value of collapseIsVisible: hiding collapse
                    // gives expanded = false and shows expand.
                    this@HeaderFilterItemViewModel.expanded = collapsed
                    expandIsVisible.set(collapsedValue)
                }
            }
        }
    }
}
