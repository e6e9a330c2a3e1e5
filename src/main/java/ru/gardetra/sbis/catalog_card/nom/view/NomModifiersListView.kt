/*
 * Shows a nomenclature's modifiers as a list of data-bound item views under a title. A layout
 * inflater themed by the nom_modifiers_style attribute, or by a common default style, inflates
 * both the container and every item, so all of them pick up that theme. The arrow side, info side
 * and default folder expansion are read once from theme attributes and passed into every item
 * binding. setData rebuilds the whole list on each call.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.view.LayoutInflater
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.catalog_card.BR
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardModifiersListViewBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.catalog_common.R as CommonR

/**
 * Список модификаторов номенклатуры.
 */
class NomModifiersListView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, set, defStyleAttr) {
    /**
     * cloneInContext with the ContextThemeWrapper makes inflated views use the modifiers style
     * instead of the plain view context theme.
     */
    private val inflater = LayoutInflater.from(context)
        .cloneInContext(ContextThemeWrapper(context,
            ThemeUtil.getDataFromAttrOrNull(context, CommonR.attr.nom_modifiers_style, false)
                ?: CommonR.style.CatalogCommonNomModifiers))

    private val binding: CatalogCardModifiersListViewBinding =
        CatalogCardModifiersListViewBinding.inflate(inflater, this)

    /**
     * A missing attribute gives 0 for both side values.
     */
    private val arrowSide = ThemeUtil.getDataFromAttrOrNull(context, CommonR.attr.nom_modifiers_arrow_folder_side) ?: 0
    private val infoSide = ThemeUtil.getDataFromAttrOrNull(context, CommonR.attr.nom_modifiers_info_folder_side) ?: 0
    /**
     * Folders start expanded only when the attribute resolves to -1; a missing attribute means
     * collapsed.
     */
    private val defaultExpandFolder = ThemeUtil.getDataFromAttrOrNull(context, CommonR.attr.nom_modifiers_default_expand_folder) == -1

    init {
        context.theme.obtainStyledAttributes(set, R.styleable.NomModifiersListView, 0, 0).apply {
            try {
                // -1 means the margin was not set in XML, and then the theme's
                // catalogNomPaddingSize dimension is used instead.
                var marginStart = getDimensionPixelSize(
                    R.styleable.NomModifiersListView_nom_modifiers_title_margin_start, -1
                )
                if (marginStart == -1) {
                    marginStart = context.resources.getDimensionPixelSize(
                        ThemeUtil.getThemeDimension(context, CommonR.attr.catalogNomPaddingSize)
                    )
                }
                binding.catalogCardTitle.apply {
                    // Assigning the modified params back to the view makes the new margin take
                    // effect.
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = marginStart
                    layoutParams = params
                }
            } finally {
                // recycle runs in finally so the TypedArray is released even if reading it throws.
                recycle()
            }
        }

    }

    fun setData(modifiers: List<ModifierVm>) {
        // Clearing first makes each call replace the list; an empty list leaves only the title.
        binding.catalogCardContainer.removeAllViews()
        modifiers.forEach {
            val layoutId =
                if (it.isFolder()) R.layout.catalog_card_item_modifier_folder else R.layout.catalog_card_item_modifier
            // Each call overwrites every modifier's expand state with the theme default, so
            // earlier expand or collapse choices are lost.
            it.expand.set(defaultExpandFolder)
            val viewBinding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, binding.catalogCardContainer, true)
            viewBinding.setVariable(BR.viewModel, it)
            viewBinding.setVariable(BR.arrowSide, arrowSide)
            viewBinding.setVariable(BR.infoSide, infoSide)
            // Bindings are applied right away rather than on the next frame.
            viewBinding.executePendingBindings()
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.catalogCardTitle.setText(titleRes)
    }

    companion object
}
