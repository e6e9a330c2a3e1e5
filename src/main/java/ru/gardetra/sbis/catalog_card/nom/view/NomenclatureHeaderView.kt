/*
 * Header of the nomenclature card: a ConstraintLayout that inflates its data-binding layout into
 * itself, gives itself a fixed view id and a theme-based top padding, and forwards a
 * NomenclatureViewState to the binding.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Вью хедера карточки НР/НП.
 */
class NomenclatureHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views are already children here before the
     * init block runs.
     */
    val binding: CatalogCardItemHeaderBinding = CatalogCardItemHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    init {
        id = R.id.catalog_card_header
        context.let {
            // The top padding is a theme attribute resolved to a dimension resource and truncated
            // to whole pixels; the other sides stay 0.
            setPadding(0,
                    resources.getDimension(
                            ThemeUtil.getThemeDimension(it, ru.gardetra.sbis.catalog_common.R.attr.catalogNomSmallPaddingSize)
                    ).toInt(), 0, 0
            )
        }
    }

    fun setViewModel(viewState: NomenclatureViewState) {
        binding.viewModel = viewState
    }
}
