/*
 * Shows the navigation screen's items in a paging grid: registry type groups, single registry
 * types, empty stubs and five kinds of document cells. Each cell kind gets a delegate registered
 * at construction through addDelegateWithViewType, which claims a free view-type number. Kotlin
 * runs the init block and property initializers in the order they are written, so registration
 * order follows the declarations. All document delegates share one swipe binder. It locks swiping
 * for documents that cannot be deleted, sends swipe dismiss and menu deletion to the callbacks,
 * and closes the row. getSpanSize tells the grid how many columns each position takes.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.DeleteIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocDefaultAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocInsideMoveAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocInventoryAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocOrderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocReleaseActAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.SwipeableLayoutBinder
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.SwipeableLayoutScope
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup.CellInfoSupplier
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup.SpanSizeHolder
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem

/**
 * Адаптер для отображения содержимого категорий документов.
 *
 * @param registryProvider Поставщик хранилища состояния адаптера.
 * @param cellInfoSupplier Поставщик информации о ячейке, в которой отображается категория.
 * @param onLoadNewPage Обработчик загрузки новой страницы.
 * @param onRegistryTypeClick Обработчик нажатия на категорию.
 * @param onDocumentClick Обработчик нажатия на документ.
 * @param onDeleteDocument Обработчик удаления документа свайпом.
 * @param onDeleteDocumentWithConfirmation Обработчик удаления документа свайпом с подтверждением.
 */
internal class NavigationAdapter(
    registryProvider: AdapterSavedStateRegistry.Provider,
    cellInfoSupplier: CellInfoSupplier,
    pageSize: Long,
    hasNextPage: Boolean,
    onLoadNewPage: () -> Unit,
    onRegistryTypeClick: (NavigationItem.RegistryType) -> Unit,
    onDocumentClick: (DocumentViewState) -> Unit,
    onDeleteDocument: (UUID) -> Unit,
    onDeleteDocumentWithConfirmation: (DocumentViewState) -> Unit,
) : PagingBindableAdapter(onLoadNewPage, pageSize, hasNextPage), SpanSizeHolder {
    /**
     * Declared before the property initializers, so the group delegate is registered before the
     * registry type and stub delegates.
     */
    init {
        // тип для группы категорий
        addDelegateWithViewType(
            RegistryTypeGroupAdapterDelegate(
                onRegistryTypeClick,
                registryProvider,
                cellInfoSupplier,
            )
        )
    }

    /**
     * Тип для категории.
     */
    val registryTypeViewType = addDelegateWithViewType(
        RegistryTypeAdapterDelegate(
            1,
            cellInfoSupplier,
            onRegistryTypeClick,
        )
    )

    /**
     * Тип для пустой ячейки.
     */
    val documentStubViewType =
        addDelegateWithViewType(DocumentEmptyStubAdapterDelegate())

    // общий биндер для свайпабельных типов
    private val documentAdapterBinder = object : SwipeableLayoutBinder<DocumentViewState> {

        // Tracks swipe layouts by document UUID so that the dismiss and menu actions below can
        // close the layout of the affected document.
        private val swipeHelper = SwipeableViewBinderHelper<UUID>()

        override fun <VH : RecyclerView.ViewHolder> SwipeableLayoutScope<VH>.bind(
            item: DocumentViewState,
            viewHolder: VH
        ) {
            // A document that is not deletable cannot be dragged open.
            getSwipeableLayout(viewHolder).isDragLocked = !item.document.isDeletable
            // The listener is keyed by the UUID as a string. The callback receives that string
            // back as a nullable String.
            getSwipeableLayout(viewHolder).setCancellableDismissListener(item.document.uuid.toString()) {
                fun deleteDocumentByUuid(uuid: String?) {
                    // A null id skips deletion. A string that is not a valid UUID makes
                    // UUID.fromString throw IllegalArgumentException.
                    uuid?.let { UUID.fromString(it) }?.let { uuid ->
                        onDeleteDocument.invoke(uuid)
                        // The deletion callback runs first, then the helper closes the layout
                        // bound to that UUID.
                        swipeHelper.close(uuid)
                    }
                }
                deleteDocumentByUuid(it)
            }
            // The only menu item is a delete action flagged as a removal option. It routes to the
            // confirmation callback instead of deleting directly.
            getSwipeableLayout(viewHolder).menu = DefaultSwipeMenu(
                listOf(
                    DefaultMenuItem(
                        icon = DeleteIcon,
                        action = {
                            fun confirmDeleteDocument() {
                                onDeleteDocumentWithConfirmation.invoke(item)
                                // The row is closed by the item's own UUID, captured when the row
                                // was bound.
                                swipeHelper.close(item.document.uuid)
                            }
                            confirmDeleteDocument()
                        },
                        isRemoveOption = true,
                    )
                )
            )
            // Registers this layout with the helper under the current document's UUID, which the
            // close calls above rely on.
            swipeHelper.bind(getSwipeableLayout(viewHolder), item.document.uuid)
        }
    }

    /**
     * Example: a registry type cell with leading true takes 1 column, one with leading false takes
     * 0, and any other cell takes 2. The item at a registry type position must be a RegistryType,
     * or the cast throws.
     */
    override fun getSpanSize(position: Int): Int = if (getItemViewType(position) == registryTypeViewType) {
        when ((this.items[position] as NavigationItem.RegistryType).leading) {
            true -> 1
            false -> 0
        }
    } else {
        // Возвращаем количество столбцов
        GRID_COLUMN_COUNT
    }

    /**
     * Регистрирует делегат в первом свободном типе и возвращает этот тип ячейки.
     */
    private inline fun <reified T : Any> addDelegateWithViewType(delegate: AdapterDelegate<T>): Int {
        // The search starts at the current delegate count and steps past taken keys. Example: if
        // keys 0 and 2 are taken, it starts at 2 and settles on 3.
        var viewType = delegatesManager.delegates.size()
        while (delegatesManager.delegates.get(viewType) != null) {
            viewType++
        }
        delegatesManager.delegates.put(viewType, delegate)
        // Records the item class this delegate handles, taken from the reified type parameter.
        delegate.typeClazz = T::class.java
        // The returned type comes from a lookup by the delegate's class, not from viewType. The
        // `!!` throws if the lookup finds nothing.
        return getViewTypeAdapterDelegate(delegate.javaClass)!!
    }

    private companion object {

        /**
         * Full row width, used for every cell that is not a registry type.
         */
        private const val GRID_COLUMN_COUNT = 2
    }

    /**
     * Registered in the order inside move, release act, inventory, order, then default.
     * documentAdapterBinder is declared above this property, so it is already set when the
     * delegates receive it.
     */
    val documentViewTypes: IntArray = intArrayOf(
        addDelegateWithViewType(
            DocInsideMoveAdapterDelegate(
                onDocumentClick,
                documentAdapterBinder,
                null
            )
        ),
        addDelegateWithViewType(
            DocReleaseActAdapterDelegate(
                onDocumentClick,
                documentAdapterBinder,
                null
            )
        ),
        addDelegateWithViewType(
            DocInventoryAdapterDelegate(
                onDocumentClick,
                documentAdapterBinder,
                null
            )
        ),
        addDelegateWithViewType(
            DocOrderAdapterDelegate(
                onDocumentClick,
                documentAdapterBinder,
                null
            )
        ),
        addDelegateWithViewType(
            DocDefaultAdapterDelegate(
                onDocumentClick,
                documentAdapterBinder,
                null
            )
        )
    )
}
