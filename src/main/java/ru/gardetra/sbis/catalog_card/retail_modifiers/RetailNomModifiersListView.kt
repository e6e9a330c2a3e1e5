/*
 * Shows a titled block that lists retail modifiers. Construction inflates the layout into this
 * view and sets the title's start margin from a styled attribute, falling back to a theme
 * dimension. setData fills the container with one data-bound row per modifier.
 * handleViewVisibility separately shows or hides the container, the edit button and the whole
 * block, so callers need both calls.
 */
package ru.gardetra.sbis.catalog_card.retail_modifiers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.catalog_card.BR
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardRetailModifiersListViewBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract
import kotlin.jvm.JvmOverloads

/**
 * Список модификаторов номенклатуры.
 */
class RetailNomModifiersListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * One inflater is shared by the view's own binding and by every row inflated in setData.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val binding = CatalogCardRetailModifiersListViewBinding.inflate(
        inflater, this, true
    )

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.NomModifiersListView, 0, 0)
        try {
            // The attribute defaults to -1, which marks the margin as not set in XML.
            var marginStart = a.getDimensionPixelSize(
                R.styleable.NomModifiersListView_nom_modifiers_title_margin_start,
                -1
            )
            if (marginStart == -1) { // если не был кастомно задан отступ
                // ThemeUtil resolves the theme attribute to a dimension resource id, which is then
                // read in pixels.
                marginStart = context.resources.getDimensionPixelSize(
                    ThemeUtil.getThemeDimension(context, ru.gardetra.sbis.catalog_common.R.attr.catalogNomPaddingSize)
                )
            }
            with(binding.catalogCardTitle) {
                // This assumes the title sits in a parent whose layout params carry margins.
                // Assigning layoutParams back makes the new margin take effect.
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = marginStart
                layoutParams = lp
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading a dimension throws.
            a.recycle()
        }
    }

    /**
     * Делает видимым компонент в зависимости от того, есть ли модификаторы и кнопка редактирования
     */
    fun handleViewVisibility(
        modifiers: List<RetailCompositionsFeatureContract.RetailCompositionItem>,
        showEditButton: Boolean
    ) {
        binding.catalogCardContainer.visible(modifiers.isNotEmpty())
        binding.catalogCardBtnEditModifiers.visible(showEditButton)
        // The root stays visible whenever there is anything to show. For example, an empty list
        // with showEditButton true keeps the block visible with only the button, while an empty
        // list with false hides everything.
        binding.root.visible(modifiers.isNotEmpty() || showEditButton)
    }

    /**
     * Устанавливает ViewModel для обработки действий
     */
    fun setActionVm(vm: NomenclatureBodyViewState) {
        // Layout expressions use this view state to handle actions such as the edit button.
        binding.viewModel = vm
    }

    /**
     * Подставляет данные в список
     */
    fun setData(modifiers: List<RetailCompositionsFeatureContract.RetailCompositionItem>) {
        // Old rows are cleared first so that repeated calls do not pile up rows. An empty list
        // leaves the container empty.
        binding.catalogCardContainer.removeAllViewsInLayout()
        for (modifier in modifiers) {
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.catalog_card_item_retail_modifier,
                binding.catalogCardContainer,
                true
            ).apply {
                // Each row gets its modifier as the viewModel variable. executePendingBindings
                // fills the row now rather than on the next frame.
                setVariable(BR.viewModel, modifier)
                executePendingBindings()
            }
        }
    }

    /**
     * Устанавливает текст заголовка.
     */
    fun setTitle(@StringRes titleRes: Int) {
        binding.catalogCardTitle.setText(titleRes)
    }
}
