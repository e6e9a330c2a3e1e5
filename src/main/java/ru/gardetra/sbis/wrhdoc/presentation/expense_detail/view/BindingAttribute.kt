/*
 * Data binding adapter for the expense_type attribute. It shows the text with a service or
 * material label for those two types. For null or any other value it hides the view and leaves its
 * text unchanged.
 */
package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseType
import ru.gardetra.sbis.wrhdoc.R

@BindingAdapter("expense_type")
public fun TextView.nomenclatureSelected(type: ExpenseType?) {
    when (type) {
        ExpenseType.ET_SERVICE -> {
            visible(true)
            setText(R.string.wrhdoc_expence_type_service)
        }
        ExpenseType.ET_MATERIAL -> {
            visible(true)
            setText(R.string.wrhdoc_expence_type_material)
        }

        else -> {
            visible(false)
        }
    }
}
