package ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan

import android.annotation.SuppressLint
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureVm

/**
 * Адаптер для списка номенклатур на экране выбора номенклатуры в документе по шрихкоду, отсканированном
 * на режиме только сканирование.
 */
class ChoiceDocNomenclatureAdapter(onNomenclatureClick: (ChoiceDocNomenclatureVm) -> Unit) :
    DelegationAdapter() {

    /**
     * Two delegates share one list: nomenclature rows go to the clickable delegate and Title rows
     * go to the title delegate.
     */
    init {
        addDelegate(ChoiceDocNomenclatureAdapterDelegate(onNomenclatureClick))
        addDelegate(ChoiceDocNomenclatureTitleAdapterDelegate())
    }

    /**
     * Items are replaced wholesale, so every row is rebound. The lint warning about this is
     * suppressed on purpose.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reload(newItems: List<Any>) {
        setItems(newItems)
        notifyDataSetChanged()
    }
}
