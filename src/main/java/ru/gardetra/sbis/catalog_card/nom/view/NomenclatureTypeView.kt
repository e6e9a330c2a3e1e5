/*
 * Shows the nomenclature type and VAT rate on the card body. It inflates its binding layout into
 * itself, colours both text views from a styleable attribute read from the XML attributes, and
 * binds a NomenclatureBodyViewState whenever setViewModel is called.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomTypeVatRateBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState
import ru.gardetra.sbis.commonstorekeeper.resolveColorTheme

/**
 * Вью типа и ставки НДС карточки НР/НП.
 */
class NomenclatureTypeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The cast is needed because the generic inflate returns a ViewDataBinding; it holds only
     * while this layout generates this binding class.
     */
    var binding: CatalogCardLayoutNomTypeVatRateBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.catalog_card_layout_nom_type_vat_rate,
            this,
            true
    ) as CatalogCardLayoutNomTypeVatRateBinding

    init {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.NomenclatureTypeView,
                0,
                0
        ).run {
            // If the XML does not set nom_type_text_color, the colour falls back to the theme's
            // catalogNomLabelTextColor.
            val color = getColor(
                    R.styleable.NomenclatureTypeView_nom_type_text_color,
                    context.resolveColorTheme(ru.gardetra.sbis.catalog_common.R.attr.catalogNomLabelTextColor)
            )
            // The typed array is recycled once the colour has been read, so it must not be used
            // after this line.
            recycle()
            binding.catalogCardNomType.setTextColor(color)
            binding.catalogCardVatRate.setTextColor(color)
        }
    }

    fun setViewModel(viewState: NomenclatureBodyViewState){
        binding.viewModel = viewState
    }

}
