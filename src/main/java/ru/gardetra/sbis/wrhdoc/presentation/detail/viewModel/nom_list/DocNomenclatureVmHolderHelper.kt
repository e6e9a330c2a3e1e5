/*
 * Binds a document nomenclature row to a swipeable list item. The swipe menu is built from the
 * row's display mode. Dragging is locked when the mode forbids swiping or the menu has no items.
 * The layout is then registered with the shared binder helper under the row's UUID, and standard
 * data binding runs last. Each menu action first calls the row's view model and then closes that
 * row through the same helper, using the same UUID key.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import androidx.annotation.LayoutRes
import java.util.UUID
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.DeleteIcon
import ru.gardetra.sbis.swipeablelayout.RecoverIcon
import ru.gardetra.sbis.swipeablelayout.SuccessfulDocumentIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature

/**
 * [DataBindingViewHolderHelper] для [DocNomenclatureVm]
 */
internal class DocNomenclatureVmHolderHelper(
    @LayoutRes layoutId: Int,
    private val swipeableViewBinderHelper: SwipeableViewBinderHelper<UUID>
) : DataBindingViewHolderHelper<DocNomenclatureVm>(LayoutIdViewFactory(layoutId)) {

    /**
     * Builds a new menu on every bind, so the items always match the row's current counts and
     * mode.
     */
    private fun buildSwipeMenu(vm: DocNomenclatureVm): DefaultSwipeMenu {
        val docNomenclature = vm.docNomenclature
        // Each local action closes the swiped row after the view model callback, so the menu does
        // not stay open after it is used.
        fun confirmChangeAndClose() {
            vm.onClickChangeConfirm(true)
            swipeableViewBinderHelper.close(docNomenclature.uuid)
        }

        fun rejectChangeAndClose() {
            vm.onClickChangeConfirm(false)
            swipeableViewBinderHelper.close(docNomenclature.uuid)
        }

        fun deleteAndClose() {
            vm.onClickDelete()
            swipeableViewBinderHelper.close(docNomenclature.uuid)
        }

        return when (vm.displayMode) {
            NomenclatureDisplayMode.DEFAULT,
            NomenclatureDisplayMode.ALT_MODE_WITH_REMOVAL -> {
                // Removal modes offer only delete. Cancellable dismiss is blocked only when there
                // are no divergences, which matches the case where the view model latches
                // deleteClicked.
                DefaultSwipeMenu(
                    listOf(
                        DefaultMenuItem(
                            icon = DeleteIcon,
                            action = ::deleteAndClose,
                            preventCancellableDismiss = !docNomenclature.hasDivergences
                        )
                    )
                )
            }
            NomenclatureDisplayMode.ALT_MODE_WITH_SN_CONFIRM -> {
                // The confirm item shows while some serial numbers are still unconfirmed, and the
                // recover item shows once any are confirmed. For example, 0 of 3 gives only
                // confirm, 1 of 3 gives both, and 3 of 3 gives only recover.
                DefaultSwipeMenu(
                    listOfNotNull(
                        DefaultMenuItem
                            .createWithNoLabel(icon = SuccessfulDocumentIcon, ::confirmChangeAndClose)
                            .takeIf { docNomenclature.confirmedCount < docNomenclature.totalCount },
                        DefaultMenuItem(
                            icon = RecoverIcon,
                            action = ::rejectChangeAndClose
                        ).takeIf { docNomenclature.confirmedCount > 0 }
                    )
                )
            }
        }
    }

    override fun bindToViewHolder(data: DocNomenclatureVm, viewHolder: DataBindingViewHolder) {
        val swipeableLayout = viewHolder.itemView.findViewById<SwipeableLayout>(R.id.wrhdoc_swipeable_layout)
        val menu = buildSwipeMenu(data)
        // In removal modes, swiping needs the row to be both editable and deletable. In confirm
        // mode, it depends on the serial-number rule.
        val lockTypeDrag = when (data.displayMode) {
            NomenclatureDisplayMode.DEFAULT,
            NomenclatureDisplayMode.ALT_MODE_WITH_REMOVAL -> {
                !data.editable || !data.deletable
            }
            NomenclatureDisplayMode.ALT_MODE_WITH_SN_CONFIRM -> {
                !data.docNomenclature.serialNumbersCanOnlyConfirm()
            }
        }
        // An empty menu, such as 0 of 0 in confirm mode, also locks dragging.
        swipeableLayout.setDragLocked(lockTypeDrag || menu.menuItems.isEmpty())
        // A dismiss that is not cancelled ends in the same deletion callback as the delete item.
        swipeableLayout.setCancellableDismissListener(data.docNomenclature.uuid.toString()) { data.onClickDelete() }
        swipeableLayout.setMenu(menu)
        swipeableViewBinderHelper.bind(swipeableLayout, data.docNomenclature.uuid)
        super.bindToViewHolder(data, viewHolder)
    }

    /**
     * Both counts add package serial numbers to individual ones, so the menu conditions compare
     * like with like.
     */
    companion object {
        /** Количество подтверждённых серийных номеров, включая упаковки. */
        val DocNomenclature.confirmedCount: Int
            get() = snPackConfirmedCount + serialNumberConfirmedCount

        /** Общее количество серийных номеров, включая упаковки. */
        val DocNomenclature.totalCount: Int
            get() = snPackTotalCount + serialNumberTotalCount
    }
}
