/*
 * Data binding adapters for document list items. Two adapters format an optional date with a
 * pattern chosen by whether it falls in the current year, and colour it by whether it has passed.
 * One picks the item title from the counterparty or the warehouse, with a greyed placeholder when
 * absent. One shows a single preview item's name and passes its non-blankness to visible.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportCounterParty
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

@BindingAdapter(
    value = [
        "order_delivery_date",
        "order_color_not_expired_color",
        "order_color_expired_color"
    ], requireAll = true
)
/**
 * A null date leaves the text null and uses the not-expired colour; otherwise it counts as expired
 * from the exact moment it is reached, since the check is now >= date.
 */
fun bindDeliveryDate(textView: TextView, deliveryDate: Date?, @ColorInt notExpiredColor: Int, @ColorInt expiredColor: Int) {
    val nowDate = Date()
    var orderDateString: String? = null
    if (deliveryDate != null) {
        orderDateString = SimpleDateFormat(
            if (BaseDateUtils.isThisYear(deliveryDate)) {
                DateFormatTemplate.DATE_WITH_TIME_WITHOUR_YEAR.template
            } else {
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR.template
            },
            Locale.getDefault()
        ).format(deliveryDate)
    }
    textView.text = orderDateString
    textView.setTextColor(if (deliveryDate != null && nowDate >= deliveryDate) expiredColor else notExpiredColor)
}

@BindingAdapter(
    value = [
        "document_term_date",
        "document_term_not_expired_color",
        "document_term_expired_color"
    ], requireAll = true
)
/**
 * Works like bindDeliveryDate, including the inclusive expiry check, but picks between a
 * day-with-month pattern for this year and a full date-time pattern otherwise.
 */
fun bindDocumentTermDate(textView: TextView, deliveryDate: Date?, @ColorInt notExpiredColor: Int, @ColorInt expiredColor: Int) {
    val nowDate = Date()
    var orderDateString: String? = null
    if (deliveryDate != null) {
        orderDateString = SimpleDateFormat(
            if (BaseDateUtils.isThisYear(deliveryDate)) {
                DateFormatTemplate.DAY_WITH_SHORT_MONTH.template
            } else {
                DateFormatTemplate.STANDARD_DAY_NUMBER_MONTH_YEAR_TIME.template
            },
            Locale.getDefault()
        ).format(deliveryDate)
    }
    textView.text = orderDateString
    textView.setTextColor(if (deliveryDate != null && nowDate >= deliveryDate) expiredColor else notExpiredColor)
}

@BindingAdapter("bind_document_list_title")
fun setDocumentTitle(textView: TextView, documentViewState: DocumentViewState) {
    val res = textView.context.resources

    val document = documentViewState.document
    // The regulation dialog type is derived only when the document has a visual representation;
    // otherwise null is passed.
    val supportCounterParty = isSupportCounterParty(
        document.type,
        document.regulationVisualRepresentation?.let { RegulationDialogType.getDialogType(it) }
    )

    val title =
        when {
            // Counterparty documents prefer the organisation name without ownership form and fall
            // back to the full name; others show the warehouse.
            supportCounterParty -> document.org1NameWithoutOwnership ?: document.org1Name
            else -> document.warehouseName
        }

    // A missing title gets the grey palette colour because a placeholder string is shown instead.
    @ColorRes val color = when (title) {
        null -> R.color.palette_color_black3
        else -> ru.gardetra.sbis.wrhdoc.R.color.wrhdoc_color_black
    }

    // The placeholder follows the same counterparty decision, so the message matches the kind of
    // title that is missing.
    textView.text = title ?: if (supportCounterParty) {
        res.getString(ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_list_counterparty_empty)
    } else {
        res.getString(ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_warehouse_not_specified)
    }
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
}

@BindingAdapter("document_nom_preview", "document_nom_preview_index")
fun TextView.setDocumentTitle(list: List<Document.NomPreview>?, index: Int) {
    // A null list or an index past the end yields null, which hides the view instead of throwing.
    val text: String? = list?.getOrNull(index)?.name
    visible(text.isNullOrBlank().not())
    this.text = text
}
