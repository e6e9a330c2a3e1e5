/*
 * Shows each group item as a row that holds its own horizontal list of registry-type cells. The
 * outer delegate inflates the row and makes it as tall as the supplier's cell width. On a full
 * bind it hands the group's list to the holder, which diffs that list against the inner adapter's
 * current items and dispatches the changes. The inner list's layout-manager state lives in a
 * shared saved-state registry under one constant key. That state is saved when the layout manager
 * detaches from the window and restored when it attaches, so scroll position survives recycling
 * and recreation.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.storekeepercommon.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNavigationRegistryTypeGroupBinding
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.decoration.HorizontalDecoration
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup.CellInfoSupplier
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup.getSemiCellHorizontalGap
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem

/**
 * Адаптер для отображения типов реестра.
 *
 * @param itemClick обработчик выбора нового типа документа.
 */
internal class RegistryTypeGroupAdapterDelegate(
    /** Событие выбора нового типа реестра. */
    private val itemClick: (item: NavigationItem.RegistryType) -> Unit,
    /** Поставщик [AdapterSavedStateRegistry] */
    private val registryProvider: AdapterSavedStateRegistry.Provider,
    /** Информация для отображения элементов на экране. */
    private val cellInfoSupplier: CellInfoSupplier,
) : AdapterDelegate<NavigationItem.Group>(
    null,
    // Элементы представляют одну и ту же группу, если совпадают их идентификаторы.
    { oldItem: NavigationItem.Group, newItem: NavigationItem.Group ->
        oldItem.id == newItem.id
    },
    // Проверка на изменения в элементе отображения.
    { oldItem: NavigationItem.Group, newItem: NavigationItem.Group ->
        oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating against the parent without attaching gives the root layout params generated by
        // that parent, and the cast and edit below depend on them.
        val binding = WrhdocItemNavigationRegistryTypeGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        val root = binding.root
        // The row's height takes cellWidth, so one row is as tall as a cell is wide. The inner
        // items then get their width from the same supplier.
        root.layoutParams = (root.layoutParams as ViewGroup.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = cellInfoSupplier.cellWidth
        }
        return ViewHolder(binding, registryProvider, itemClick, cellInfoSupplier)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts assume this delegate only receives holders it created itself and Group items
        // at its positions.
        val viewHolder = holder as ViewHolder
        val item = items[position] as NavigationItem.Group
        // Only a full bind, with no payloads, reloads the inner list; a partial bind leaves the
        // inner items as they are.
        if (payloads.isEmpty()) {
            viewHolder.updateItems(item.list)
        } else {
            payloads.firstOrNull()
        }
    }

    // The holder's root is used as a RecyclerView, and it owns the inner adapter, the layout
    // manager and the item decorations for one group row.
    private class ViewHolder(
        binding: WrhdocItemNavigationRegistryTypeGroupBinding,
        registryProvider: AdapterSavedStateRegistry.Provider,
        /** Событие выбора нового типа реестра. */
        private val itemClick: (item: NavigationItem.RegistryType) -> Unit,
        /** Информация для отображения элементов на экране. */
        private val cellInfoSupplier: CellInfoSupplier,
    ) : RecyclerView.ViewHolder(binding.root) {

        /** Хранитель состояния экрана. */
        private val registry by lazy(LazyThreadSafetyMode.NONE) {
            // This is fetched on first use, which is the first attach or detach of the layout
            // manager. With LazyThreadSafetyMode.NONE there is no locking, so it must only be
            // touched from one thread.
            registryProvider.get()
        }

        /** Адаптер для отображения элементов. */
        private val adapter by lazy(LazyThreadSafetyMode.NONE) {
            // The single delegate is built with HORIZONTAL, so every inner cell gets the
            // supplier's width and fills the row's height.
            object : DelegationAdapter() {
                init {
                    addDelegate(
                        RegistryTypeAdapterDelegate(
                            RecyclerView.HORIZONTAL,
                            cellInfoSupplier,
                            itemClick
                        )
                    )
                }

                fun reload(items: List<NavigationItem.RegistryType>) {
                    // The old list is captured before setItems so that the diff compares old
                    // against new. The adapter already reports the new items by the time
                    // dispatchUpdatesTo sends its notifications.
                    val oldItems = getItems()
                    setItems(items)
                    // With detectMoves set to false, a reordering such as [A, B] becoming [B, A]
                    // is reported as removals and insertions, not moves.
                    val diff = DiffUtil.calculateDiff(
                        DiffCallBack(
                            oldItems,
                            items,
                            { oldItem: Any, newItem: Any ->
                                delegatesManager.checkAreItemsTheSame(oldItem, newItem)
                            },
                            { oldItem: Any, newItem: Any ->
                                delegatesManager.checkAreContentsTheSame(oldItem, newItem)
                            }),
                        false
                    )
                    diff.dispatchUpdatesTo(this)
                }
            }
        }

        init {
            binding.root.apply {
                layoutManager = object : LinearLayoutManager(
                    context,
                    HORIZONTAL,
                    false
                ) {

                    override fun onAttachedToWindow(view: RecyclerView?) {
                        // Saved state is applied before super runs, so the restored position is in
                        // place before the list is laid out again after attaching.
                        view?.layoutManager?.onRestoreInstanceState(registry.restoreState())
                        super.onAttachedToWindow(view)
                    }

                    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
                        // State is read before super detaches the view, while the layout manager
                        // still reflects the current scroll position.
                        val parcelable = view?.layoutManager?.onSaveInstanceState()
                        registry.saveState(parcelable)
                        super.onDetachedFromWindow(view, recycler)
                    }
                }
                // Assigning the lazy adapter here creates it during the holder's init, so
                // updateItems always finds it ready.
                adapter = this@ViewHolder.adapter
                setHasFixedSize(false)
                // Horizontal spacing between cells comes from two dimension resources, the small
                // and middle margins.
                addItemDecoration(
                    Decoration().apply {
                        offsets = HorizontalDecoration(
                            resources.getDimensionPixelOffset(R.dimen.strcommon_margin_small),
                            resources.getDimensionPixelOffset(R.dimen.strcommon_margin_middle)
                        )
                    }
                )
                addItemDecoration(
                    Decoration().apply {
                        // The same supplier-derived offset goes above and below every cell,
                        // insetting the cells evenly inside the row.
                        val offset = cellInfoSupplier.getSemiCellHorizontalGap()
                        offsets = BaseOffsetProvider().apply {
                            top = offset
                            bottom = offset
                        }
                    }
                )
            }
        }

        /**
         * Обновить коллекцию элементов.
         *
         * @param items коллекция новых элементов.
         */
        fun updateItems(items: List<NavigationItem.RegistryType>) {
            adapter.reload(items)
        }

        private companion object SavedStateHelper {

            /**
             * The read and write below both use one constant key, so whichever group row detaches
             * last decides the state the next attaching row restores.
             */
            private fun AdapterSavedStateRegistry.restoreState() = get<Parcelable>(DOCUMENT_TYPE_CAROUSEL_KEY)

            private fun AdapterSavedStateRegistry.saveState(value: Parcelable?) =
                put(DOCUMENT_TYPE_CAROUSEL_KEY, value)
        }
    }

    // A single key is shared by every group row, so all rows read and write one slot in the
    // registry.
    private companion object {

        /**
         * Ключ для сохранения состояния списка.
         *
         * @see AdapterSavedStateRegistry
         */
        const val DOCUMENT_TYPE_CAROUSEL_KEY: String = "DOCUMENT_TYPE_CAROUSEL_KEY"
    }

}
