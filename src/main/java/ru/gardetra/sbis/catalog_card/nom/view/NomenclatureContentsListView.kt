/*
 * Shows a kit's contents list together with a title that carries the units and an output weight
 * line. setData rebuilds one catalog_card_item_nom_contents row per item. It sets the visibility
 * of the whole view from both the list and the current weight text, so the weight has to be set
 * first for that check to see it. setOutputWeight shows or hides the whole view by itself, based
 * only on whether a weight is given, and replaces what setData decided.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.catalog_card.BR
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardNomContentsListViewBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.ContentsNomenclatureVm
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.resolveColorTheme
import ru.gardetra.sbis.commonstorekeeper.visible

class NomenclatureContentsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val contentsBinding = CatalogCardNomContentsListViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(contentsNomenclatureVm: List<ContentsNomenclatureVm>) {
        // Old rows are removed first, so each call replaces the list instead of adding to it.
        contentsBinding.catalogCardContainer.removeAllViewsInLayout()
        val inflater = LayoutInflater.from(context)
        contentsNomenclatureVm.forEach { item ->
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.catalog_card_item_nom_contents,
                contentsBinding.catalogCardContainer, true)
                .apply {
                    // Rows are bound through the generic ViewDataBinding. The item reaches a row
                    // only if the row layout declares a variable named viewModel.
                    this.setVariable(BR.viewModel, item)
                    executePendingBindings()
                }
        }

        // Example: an empty list with the weight text already set keeps the view visible while the
        // title, container and divider are hidden.
        val isVisible = contentsNomenclatureVm.isNotEmpty() || !contentsBinding.catalogCardTitleOutputWeight.text.isNullOrEmpty()

        this@NomenclatureContentsListView.visible(isVisible)

        contentsBinding.catalogCardTitle.visible(contentsNomenclatureVm.isNotEmpty())
        contentsBinding.catalogCardContainer.visible(contentsNomenclatureVm.isNotEmpty())
        // The divider is nullable in the binding, so it exists only in some variants of the
        // layout.
        contentsBinding.catalogCardDivider?.visible(contentsNomenclatureVm.isNotEmpty())
    }

    fun setOutputWeight(outputWeight: String?) {
        contentsBinding.catalogCardTitleOutputWeight.text =
            outputWeight?.let { getString(R.string.catalog_card_output_weight, it) }
        // Any non-null weight shows the view; null clears the text and hides the whole view.
        this.visible(outputWeight?.let { true } ?: false)
    }

    fun setUnits(units: String?) {
        val kitPartLabel = getString(R.string.catalog_card_nomenclature_modifier_kit)

        // orEmpty lets a null units value still produce a title that holds the kit label.
        val title = "$kitPartLabel ${getString(R.string.catalog_card_nomenclature_contents_units, units.orEmpty())}"

        val spannableTitle = SpannableString(title)
        val textColor: Int = context.resolveColorTheme(ru.gardetra.sbis.catalog_common.R.attr.catalogNomLabelTextColor)
        // The span starts at the end of the kit label, so the label keeps its default colour and
        // the rest of the title, from the space on, gets catalogNomLabelTextColor. Example: with a
        // 5-character label, indexes 5 to the end are coloured.
        spannableTitle.setSpan(
            ForegroundColorSpan(textColor),
            kitPartLabel.length,
            spannableTitle.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        contentsBinding.catalogCardTitle.text = spannableTitle
    }
}
