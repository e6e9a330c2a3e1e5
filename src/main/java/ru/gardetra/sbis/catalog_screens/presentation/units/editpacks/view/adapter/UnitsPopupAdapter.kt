/*
 * Adapter for the popup list of base units. Each holder receives the click callback when it is
 * created, and each bind shows one item.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel.BaseUnitsNomenclaturePopupVm

/**
 * Список базовых единиц во всплывающем меню окна упаковки; нажатие передаёт единицу [onItemClick].
 */
internal class UnitsPopupAdapter(
    private val onItemClick: (BaseUnitsNomenclaturePopupVm) -> Unit
) : RecyclerView.Adapter<UnitsPopupViewHolder>() {

    /**
     * Starts empty, so the popup shows no rows until reload is first called.
     */
    private var items: List<BaseUnitsNomenclaturePopupVm> = emptyList()

    /** Показать [list] целиком. */
    fun reload(list: List<BaseUnitsNomenclaturePopupVm>) {
        items = list
        // Redraws the whole list, since no old and new positions are compared.
        notifyDataSetChanged()
    }

    /**
     * Every holder gets the same callback, so a click passes the bound unit straight to
     * onItemClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UnitsPopupViewHolder(parent, onItemClick)

    /**
     * position is below items.size, since getItemCount reports that size.
     */
    override fun onBindViewHolder(holder: UnitsPopupViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
