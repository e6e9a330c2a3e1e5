/*
 * Base for swipeable document cells. A subclass supplies its layout, its document types and the
 * two views the base needs: the swipe container and the active-phase row. A tap on the cell goes
 * through the data-binding delegate as itemClick, and binding hands the swipe container to the
 * shared SwipeableLayoutBinder. With a types set, a cell accepts only those types; with null, it
 * accepts any type not in SPECIAL_TYPES. For example, an INVENTORY document matches only the
 * inventory cell.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/**
 * Делегат свайпаемой ячейки документа в списках документов: нажатие на ячейку открывает документ,
 * нажатие на строку активного этапа передаёт документ [onClickActivePhase], свайп настраивает
 * [documentBinder].
 *
 * @param types типы документов, которые показывает ячейка (null - все типы, которых нет у других ячеек).
 */
internal abstract class DocumentAdapterDelegate<VB : ViewDataBinding>(
    @LayoutRes layoutRes: Int,
    types: Set<DocumentType>?,
    onClickDocument: (DocumentViewState) -> Unit,
    private val documentBinder: SwipeableLayoutBinder<DocumentViewState>,
    private val onClickActivePhase: ((Document) -> Unit)?
) : DataBindingAdapterDelegate<DocumentViewState, VB>(
    layoutRes = layoutRes,
    bindingVariableId = BR.viewModel,
    itemClick = onClickDocument,
    isForViewType = { item -> types?.contains(item.document.type) ?: (item.document.type !in SPECIAL_TYPES) }
) {

    /** Контейнер свайпа ячейки. */
    protected abstract fun VB.swipeableLayout(): SwipeableLayout

    /** Строка активного этапа. */
    protected abstract fun VB.phaseRow(): View

    // Adapter that lets the binder's bind, called in the SwipeableLayoutScope receiver, reach the
    // swipe container from a holder of this binding type.
    private val swipeableScope = object : SwipeableLayoutScope<DataBindingHolder<VB>> {
        override fun getSwipeableLayout(viewHolder: DataBindingHolder<VB>) = viewHolder.binding.swipeableLayout()
    }

    // The layout's viewModel variable and the item click are set by the base delegate; this
    // override adds only swipe setup and the phase-row listener.
    override fun onBindViewHolder(item: DocumentViewState, holder: DataBindingHolder<VB>) {
        with(documentBinder) { swipeableScope.bind(item, holder) }
        // The listener is replaced on each bind so a recycled row reports the document it now
        // shows; with a null onClickActivePhase, a tap does nothing.
        holder.binding.phaseRow().setOnClickListener { onClickActivePhase?.invoke(item.document) }
    }

    // SPECIAL_TYPES is the union of the four public sets; a type added to a cell's set must also
    // be in it, or the default cell accepts that type too.
    companion object {
        /** Типы, у которых своя ячейка. */
        val INSIDE_MOVE_TYPES = setOf(DocumentType.INSIDE_MOVE)
        val RELEASE_ACT_TYPES = setOf(DocumentType.RELEASE_ACT)
        val INVENTORY_TYPES = setOf(DocumentType.INVENTORY)
        val ORDER_TYPES = setOf(DocumentType.OUT_ORDER, DocumentType.IN_ORDER)
        private val SPECIAL_TYPES = INSIDE_MOVE_TYPES + RELEASE_ACT_TYPES + INVENTORY_TYPES + ORDER_TYPES
    }
}
