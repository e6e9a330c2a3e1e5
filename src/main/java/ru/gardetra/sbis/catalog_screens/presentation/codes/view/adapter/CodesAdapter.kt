/*
 * Delegating adapter for the codes list. CodeViewState rows are drawn by CodeAdapterDelegate, and
 * a CodeVmFooter row's click asks the listener to create an item. The owner sends whole lists
 * through reload and redraws single codes by identifier through applyChanges.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter

import java.util.UUID
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemFooterBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeViewState
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeVmFooter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

/**
 * Список кодов номенклатуры; в режиме правки ([editable]) в конце строка добавления кода.
 */
internal class CodesAdapter(editable: Boolean, listener: CodeItemListener) : DelegationAdapter() {

    init {
        addDelegate(CodeAdapterDelegate(editable, listener))
        // typeClazz is set to CodeVmFooter so that this delegate matches the footer object.
        addDelegate(
            DataBindingAdapterDelegate<CodeVmFooter, CatalogScreensItemFooterBinding>(
                R.layout.catalog_screens_item_footer,
                itemClick = { listener.onClickCreateItem() }
            ).apply { typeClazz = CodeVmFooter::class.java }
        )
    }

    /** Показать [list] целиком. */
    fun reload(list: List<Any>) {
        items = list
        // Redraws every row with no diffing; use applyChanges when only some codes changed.
        notifyDataSetChanged()
    }

    /** Перерисовать строки кодов с идентификаторами [identifiers]. */
    fun applyChanges(identifiers: Collection<UUID>) {
        // Scans all items and notifies each matching position. Footer rows and other
        // non-CodeViewState items are skipped, and identifiers that are not in the list have no
        // effect.
        items.forEachIndexed { position, item ->
            if (item is CodeViewState && item.identifier in identifiers) notifyItemChanged(position)
        }
    }
}
