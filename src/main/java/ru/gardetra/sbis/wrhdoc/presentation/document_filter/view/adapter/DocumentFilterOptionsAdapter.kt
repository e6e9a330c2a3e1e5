/*
 * Lists document filter options by registering one delegate per option kind and sorting their view
 * types into two groups: a first block and a single second-block type. Both synthetic delegates
 * take DocumentFilterOptionSyntheticVm and split on isCancelable, with cancelable options going to
 * the first block and the rest to the second. reload then hands over the whole list for display.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionCompositeCategoryVm
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionSyntheticVm
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterSubOptionCancelableVm

/**
 * Адаптер для отображения опций фильтра: отменяемые/не отменяемые, детальное описание категории.
 */
internal class DocumentFilterOptionsAdapter(
    categoryClick: (DocumentFilterOptionCompositeCategoryVm) -> Unit,
    subSelectedOptionClick: (DocumentFilterSubOptionCancelableVm) -> Unit,
    cancelableSubOptionClick: (DocumentFilterSubOptionCancelableVm) -> Unit,
    syntheticOptionClick: (DocumentFilterOptionSyntheticVm) -> Unit,
    resetSyntheticOptionClick: (DocumentFilterOptionSyntheticVm) -> Unit,
) : DelegationAdapter() {

    /**
     * Filled by addViewType in registration order, and holds three types once init ends.
     */
    private val firstBlockTypes = mutableListOf<Int>()
    /**
     * Stays null until the last addViewType call in init registers the non-cancelable synthetic
     * delegate.
     */
    private var secondBlockType: Int? = null

    init {
        addViewType(
            vm = DocumentFilterOptionCompositeCategoryVm::class.java,
            ad = DocumentFilterCompositeCategoryOptionDelegate(categoryClick),
            isFirstBlock = true
        )
        addViewType(
            vm = DocumentFilterOptionSyntheticVm::class.java,
            ad = DocumentFilterSyntheticOptionCancelableDelegate(
                syntheticOptionClick,
                resetSyntheticOptionClick
            ),
            isFirstBlock = true
        )
        addViewType(
            vm = DocumentFilterSubOptionCancelableVm::class.java,
            ad = DocumentFilterSubOptionCancelableDelegate(
                subSelectedOptionClick,
                cancelableSubOptionClick
            ),
            isFirstBlock = true
        )
        addViewType(
            vm = DocumentFilterOptionSyntheticVm::class.java,
            ad = DocumentFilterSyntheticOptionDelegate(syntheticOptionClick),
            isFirstBlock = false
        )
    }

    /**
     * toIntArray returns a copy, so callers cannot alter the recorded list.
     */
    fun firstBlockViewTypes(): IntArray = firstBlockTypes.toIntArray()

    fun secondBlockViewType(): Int? = secondBlockType

    fun reload(options: List<Any>) {
        items = options
        // Redraws every row with no diffing, whatever the list size, including an empty list.
        notifyDataSetChanged()
    }

    private fun <T : Any> addViewType(
        vm: Class<T>,
        ad: AdapterDelegate<T>,
        isFirstBlock: Boolean
    ) {
        val delegates = delegatesManager.delegates
        // Ищем первый свободный ключ, начиная с текущего размера.
        var key = delegates.size()
        // Example: if keys 0 and 2 are taken, size is 2, but key 2 is occupied, so key becomes 3.
        while (delegates.get(key) != null) {
            key++
        }
        @Suppress("UNCHECKED_CAST")
        delegates.put(key, ad as AdapterDelegate<Any>)
        // The class is set on the delegate instance itself, so each delegate serves one view model
        // class.
        ad.typeClazz = vm as Class<Any>
        // The view type is the delegate's index among the stored entries, not its key, so the two
        // can differ when the keys have gaps.
        val viewType = delegatesManager.delegates.indexOfValue(ad)
        if (isFirstBlock)
            firstBlockTypes.add(viewType)
        else
            secondBlockType = viewType
    }
}
