/*
 * Vertical list that rebuilds its children from a list of NomAttributesVm on every setData call,
 * inflating one data-binding layout per item according to its subtype. Each item binding gets an
 * indent, its view model and one ObservableInt shared by all rows of that call. A calorific header
 * row writes its label width into that shared value through a layout listener, so any row layout
 * that binds the width reads the same number.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.catalog_card.BR
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrCalorificHeaderBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm

/**
 * Вью списка параметров НР/НП.
 */
class NomenclatureParamsListView : LinearLayout {

    private val groupParamsMargin = resources.getDimension(R.dimen.catalog_card_group_params_margin)

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    fun setData(dateList: List<NomAttributesVm>) {
        // Old rows are removed without requesting a layout pass; the attaching inflations below
        // add the new rows back.
        removeAllViewsInLayout()

        // Stays 0 until a calorific header label is laid out.
        val bindingWidth = ObservableInt()
        dateList.forEach {

            // The when has no else branch, so every subtype needs its own layout here or the code
            // does not compile.
            val layoutId = when(it) {
                is NomAttributesVm.Text -> R.layout.catalog_card_item_attr
                is NomAttributesVm.Number -> R.layout.catalog_card_item_attr_number
                is NomAttributesVm.RichText -> R.layout.catalog_card_item_attr_rich_text
                is NomAttributesVm.Logical -> R.layout.catalog_card_item_attr_logical
                is NomAttributesVm.Group -> R.layout.catalog_card_item_attr_group
                is NomAttributesVm.CalorificHeader -> R.layout.catalog_card_item_attr_calorific_header
                is NomAttributesVm.CalorificItem -> R.layout.catalog_card_item_attr_calorific_item
            }

            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    layoutId,
                    this@NomenclatureParamsListView,
                    true
            )
            // Sub-items are indented by the group margin in pixels, and top-level items by 0f.
            binding.setVariable(BR.padding, if (it.isSubItem) groupParamsMargin else 0f)
            binding.setVariable(BR.viewModel, it)
            binding.setVariable(BR.width, bindingWidth)

            // Only the calorific header layout feeds the shared width.
            if (binding is CatalogCardItemAttrCalorificHeaderBinding) {
                binding.catalogCardLabel.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    updateBindingWidth(bindingWidth, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                }
            }

            // Applies the bindings immediately instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    private fun updateBindingWidth(
        bindingWidth: ObservableInt,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val width = right - left
        val oldWidth = oldRight - oldLeft
        // Only a changed width is published: a label that moves from 10..130 to 20..140 keeps a
        // width of 120 and is skipped, while 0..150 sets 150.
        if (width != oldWidth) {
            bindingWidth.set(width)
        }
    }
}
