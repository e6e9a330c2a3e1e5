/*
 * Holds the header row of a folder's filter list: the bound FilterGroup and three observable flags
 * that the layout reads. Making the header clickable attaches a listener that keeps
 * expandIsVisible and collapseIsVisible opposite and derives isExpanded from them. Making it
 * non-clickable detaches that listener and hides both controls. release detaches every listener,
 * and the companion matches headers by filter uuid and insideInfo when the adapter merges lists.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Вью-модель заголовка списка фильтров папки.
 */
class HeaderFilterItemViewModel(
    data: FilterGroup,
    initialClickable: Boolean = false
) : SidePanelItemViewModel() {

    /** @SelfDocumented */
    private lateinit var initialData: FilterGroup

    /** Флаг текущего состояния развёрнутости заголовка. */
    var isExpanded = false
        private set

    /**
     * Заголовок является кликабельным?
     */
    val isClickable = ObservableField<Boolean>(false)

    /** Заголовок может быть развёрнут? */
    val expandIsVisible = ObservableField<Boolean>(true)

    /** Заголовок может быть свёрнут? */
    val collapseIsVisible = ObservableField<Boolean>(false)

    /**
     * Non-null from construction until release, while isClickable is being watched.
     */
    private var clickableCallback: ClickableCallback? = null
    /**
     * Non-null exactly while the header is clickable; the same instance is attached to both
     * visibility fields.
     */
    private var expandCollapseCallback: ExpandCollapseCallback? = null

    init {
        bindFilterGroup(data)

        clickableCallback = ClickableCallback().also { isClickable.addOnPropertyChangedCallback(it) }
        // The listener is attached first so that this set can trigger it. ObservableField notifies
        // only on a real change, so false leaves the header non-clickable with no expand listener.
        isClickable.set(initialClickable)
    }

    /** @SelfDocumented */
    fun bindFilterGroup(newGroup: FilterGroup) {
        initialData = newGroup
        // Stored in initialData because the companion's equality checks read uuid and insideInfo
        // from it.
        applyInternal(initialData.filter.title, initialData.filter.titleColor)
    }

    /** @SelfDocumented */
    override fun release() {
        super.release()
        clickableCallback?.let(isClickable::removeOnPropertyChangedCallback)

        clickableCallback = null

        expandCollapseCallback?.let {
            expandIsVisible.removeOnPropertyChangedCallback(it)
            collapseIsVisible.removeOnPropertyChangedCallback(it)
        }

        expandCollapseCallback = null
    }

    private inner class ExpandCollapseCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val isExpandVisible = expandIsVisible.get() ?: return
            val isCollapseVisible = collapseIsVisible.get() ?: return

            // Opposite values are already consistent, and this is also where the nested set below
            // stops. For example, expand true and collapse false: a tap sets expand to false, so
            // both are false and isExpanded becomes true. collapse is then set to true, and the
            // second call sees false and true and returns.
            if (isExpandVisible == !isCollapseVisible) {
                // These variables are synchronizing through listeners. We should avoid recursive changes.
                return
            }

            if (sender == expandIsVisible) {
                // When expand was just hidden, the header counts as expanded.
                isExpanded = !isExpandVisible
                collapseIsVisible.set(isExpanded)
            } else if (sender == collapseIsVisible) {
                isExpanded = !isCollapseVisible
                expandIsVisible.set(isExpanded)
            }
        }
    }

    private inner class ClickableCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            val newState = isClickable.get() ?: return
            val callback = expandCollapseCallback

            // Only the false-to-true transition attaches a listener, so a repeated true never
            // registers it twice.
            if (newState && callback == null) {
                val newCallback = ExpandCollapseCallback().also {
                    expandIsVisible.addOnPropertyChangedCallback(it)
                    collapseIsVisible.addOnPropertyChangedCallback(it)
                }

                // Next, expand is set to the opposite of isExpanded. After a reset both flags are
                // false, so with isExpanded false this makes expand true and the listener finds
                // the pair consistent.
                expandCollapseCallback = newCallback

                // init callback
                expandIsVisible.set(!isExpanded)
            } else if (!newState && callback != null) {
                expandIsVisible.removeOnPropertyChangedCallback(callback)
                collapseIsVisible.removeOnPropertyChangedCallback(callback)

                expandCollapseCallback = null

                // reset callback
                expandIsVisible.set(false)
                // The listener was removed first, so hiding both controls is not undone by the
                // synchronisation.
                collapseIsVisible.set(false)
            }
        }
    }

    /**
     * Объект для сравнения элементов списка.
     */
    companion object : ItemChecker.ForViewModelMerge<HeaderFilterItemViewModel>() {

        /** Проверяет, что вью-модель заголовка построена по той же группе фильтров. */
        fun areItemsTheSame(
            left: HeaderFilterItemViewModel,
            right: FilterGroup
        ): Boolean =
            left.initialData.filter.uuid == right.filter.uuid &&
                    left.initialData.insideInfo == right.insideInfo

        /**
         * Identity ignores title and colour, so a header whose group keeps its uuid and insideInfo
         * is matched and merged rather than recreated.
         */
        override fun areItemsTheSame(
            left: HeaderFilterItemViewModel,
            right: HeaderFilterItemViewModel
        ): Boolean =
            left.initialData.filter.uuid == right.initialData.filter.uuid &&
                    left.initialData.insideInfo == right.initialData.insideInfo

        override fun merge(left: HeaderFilterItemViewModel, right: HeaderFilterItemViewModel) {
            if (left === right) return

            SidePanelItemViewModel.merge(left, right)
            // right is dropped after the merge, so its listeners are detached here.
            right.release()
        }
    }
}
