/*
 * Toolbar of the nomenclature card: a FrameLayout that inflates its data-binding layout into
 * itself, takes a fixed view id, and passes a NomenclatureViewState into the binding when
 * setViewModel is called.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardNomenclatureToolbarBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState

/**
 * Вью тулбара карточки НР/НП.
 */
class NomenclatureToolbarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: CatalogCardNomenclatureToolbarBinding = CatalogCardNomenclatureToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    init {
        // Runs after the binding property above, since initializers and init blocks run in
        // declaration order.
        id = R.id.catalog_card_custom_toolbar
    }

    fun setViewModel(viewState: NomenclatureViewState){
        binding.viewModel = viewState
    }
}
