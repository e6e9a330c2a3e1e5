/*
 * Data-binding adapters that push nomenclature document values into Android views: formatted
 * counts and sums, VAT and discount labels, match and serial-number status colours, a guideline
 * position, and the expand or collapse styling of a serial-number block. Most adapters hold no
 * state; each one reads its bound arguments and the view's resources, then writes text, colour,
 * icon or visibility. bindText, getText and textAttrChanged together give two-way binding.
 * bindText writes model text into an InputTextBox only when it really differs, textAttrChanged
 * reports edits only while the box has focus, and getText supplies the value the binding reads
 * back. The private helpers format numbers through TextFormatUtils and return an empty string for
 * null.
 */
@file:JvmName("BindingAttributeKt")

package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view

import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import java.math.BigDecimal
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.design.CbucIcon
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.text.InputTextBox
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountFlag
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.formatDiscountPercent
import ru.gardetra.sbis.wrhdoc.presentation.host.serialNumberStatusWithColorIndication
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.MatchStatus
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.VatIncorrectStatus
import ru.gardetra.sbis.wrhdoc.presentation.setNomenclatureSum
import ru.gardetra.sbis.design.R as AndroidR

/** Отформатировать количество с учётом единицы измерения. */
private fun formatCountWithUnit(
    count: Number?,
    unitAbbr: CharSequence?
): String {
    // A null count gives an empty number, so when a unit is present the result starts with a
    // space; for example, null and "kg" give " kg".
    val countStr = formatNumber(count)
    // A null or blank unit returns the formatted number alone, with no trailing space.
    return if (unitAbbr.isNullOrBlank()) {
        countStr
    } else {
        countStr + " " + unitAbbr
    }
}

/** Отформатировать число. */
private fun formatNumber(
    number: Number?
): String = number?.let { TextFormatUtils.formatDigits(it) } ?: ""

/** Проверить, отличается ли текст. */
private fun isTextDifferent(nullableStart: CharSequence?, end: CharSequence?): Boolean {
    // When the old text is null, the texts differ exactly when end is non-null, so null against
    // null is equal but null against "" is different.
    val start = nullableStart ?: return when {
        end != null -> true
        else -> false
    }
    // Elvis binds tighter than !=, so a null end with a non-null start returns true; otherwise a
    // length mismatch alone proves the texts differ.
    if (start.length != end?.length ?: return true) return true
    var i = 0
    val n = start.length
    // Compares character by character, so an Editable and a String holding the same characters
    // count as equal even though equals would say otherwise.
    while (i != n) {
        if (start[i] != end[i]) return true
        i++
    }
    return false
}

/**
 * Заменить текст в текстовом поле не устанавливая курсор в конец,
 * если сами данные не изменились.
 */
@BindingAdapter("bindText")
internal fun InputTextBox.bindText(
    newText: CharSequence?
) {
    val oldText = text

    // Skips the identical instance, and skips a null new text when the box is already null or
    // empty, so clearing an empty box does not rewrite it.
    if (newText !== oldText
        && (newText != null
                || oldText != null
                && oldText.isNotEmpty())
    ) {
        // Spanned values are compared with equals so that a change in spans alone still triggers a
        // write, while plain text is compared by characters so that equal content keeps the cursor
        // where it is.
        if (newText is Spanned) {
            if (newText != oldText) {
                text = newText
            }
        } else if (isTextDifferent(newText, oldText)) {

            text = newText
        }
    }
}

@Suppress("unused")
@BindingAdapter("doc_nomenclature_count")
internal fun TextView.docNomenclatureCount(
    count: BigDecimal?
) {
    // A null count leaves the view showing an empty string.
    text = formatNumber(count)
}

@Suppress("unused")
@BindingAdapter("doc_nomenclature_count")
internal fun NomenclatureCountPacksView.docNomenclatureCount(
    count: BigDecimal?
) {
    setTextCount(formatNumber(count))
}

@Suppress("unused")
@BindingAdapter("doc_nomenclature_sum")
internal fun InputTextBox.docNomenclatureFormatSum(
    sum: String?
) {
    // Spaces are stripped before parsing; for example, "1 234.5" becomes "1234.5". Null input or
    // text that still fails to parse passes null to setText.
    val unformattedSum = sum?.removeSpaces()
    val formattedSum = unformattedSum?.let {
        unformattedSum.toBigDecimalOrNull()?.let(TextFormatUtils::formatSum)
    }
    setText(formattedSum)
}

@Suppress("unused")
@InverseBindingAdapter(attribute = "bindText", event = "bindTextAttrChanged")
internal fun getText(view: InputTextBox): String? {
    // The generated binding reads this back for two-way bindText; a null text yields null.
    return view.text?.toString()
}

@Suppress("unused")
@BindingAdapter("serial_number_status_color_indication")
internal fun TextView.serialNumberStatusColor(
    docNomenclature: DocNomenclature
) {
    // Black when colour indication is off. Otherwise, with a nonzero confirmed count that the
    // count does not exceed: success colour when the two are equal, red when the count is lower.
    // Anything else gets the attention colour. A null count is treated as 0.0, so count null with
    // confirmed 3 is red, count 5 with confirmed 3 is attention, and confirmed 0.0 is always
    // attention.
    val colorId = when {
        !serialNumberStatusWithColorIndication(docNomenclature) -> AndroidR.color.palette_color_black1
        docNomenclature.serialNumberConfirmedBaseCount != 0.0 && !((docNomenclature.count ?: 0.0) > docNomenclature.serialNumberConfirmedBaseCount) -> {
            val count = docNomenclature.count ?: 0.0
            val confirmedCount = docNomenclature.serialNumberConfirmedBaseCount
            when {
                count == confirmedCount -> AndroidR.color.palette_colorSuccess
                else -> AndroidR.color.palette_color_red1
            }
        }
        else -> AndroidR.color.palette_colorAttention
    }
    setTextColor(ContextCompat.getColor(context, colorId))
}

@Suppress("unused")
@BindingAdapter("nomenclature_count_value", "nomenclature_unit_name_value")
internal fun setCountWithUnit(
    textView: TextView,
    count: Number?,
    unitName: CharSequence?
) {
    // Both attributes are required here, and the text uses the same count-plus-unit format as the
    // base count adapter.
    textView.text = formatCountWithUnit(count, unitName)
}

@Suppress("unused")
@BindingAdapter(
    "nomenclature_count_packs_view_base_count",
    "nomenclature_count_packs_view_base_abbr",
    requireAll = false
)
internal fun NomenclatureCountPacksView.setTextBaseCount(
    count: BigDecimal?,
    unitName: CharSequence?
) {
    // With requireAll false, a missing attribute arrives as null, so a missing count gives just
    // the unit after a space.
    setTextBaseCount(formatCountWithUnit(count, unitName))
}

@Suppress("unused")
@BindingAdapter(
    "nomenclature_count_packs_pack_text",
    "nomenclature_count_packs_pack_text_clickable",
    "nomenclature_count_packs_pack_text_is_packing",
    requireAll = true
)
internal fun NomenclatureCountPacksView.setTextPack(
    text: CharSequence?,
    clickable: Boolean,
    isPacking: Boolean
) {
    setTextPack(text, clickable, isPacking)
}

@Suppress("unused")
@BindingAdapter("bind_vat_incorrect_status", "bind_vat_sum")
internal fun setVatIncorrectStatus(
    textView: TextView,
    @VatIncorrectStatus status: Int,
    sum: String?
) {
    // Statuses 1 and 2 share the error colour and 0 uses gray; any other value throws
    // IllegalArgumentException before the view is touched.
    val textColorId = when (status) {
        1 -> AndroidR.color.text_color_error
        2 -> AndroidR.color.text_color_error
        0 -> AndroidR.color.palette_color_gray4
        else -> throw IllegalArgumentException("unsupported vat status")
    }
    // Only status 0 disables the view; both error statuses leave it enabled.
    val isEnabled = status != 0
    val textColor = ContextCompat.getColor(textView.context, textColorId)
    textView.isEnabled = isEnabled

    textView.setNomenclatureSum(sum, textColor)
}

@Suppress("unused")
@BindingAdapter("bind_doc_nom_vat_type_label", "bind_doc_nom_vat_type_with_label")
internal fun setDocNomVatTypeLabel(
    textView: TextView,
    vatType: DocNomVatType?,
    withLabel: Boolean
) {
    val context = textView.context
    // Each known VAT type maps to its percent; null or any other type gives null text, which
    // clears the view.
    val vatValue = when (vatType) {
        DocNomVatType.VAT_0 -> 0
        DocNomVatType.VAT_10 -> 10
        DocNomVatType.VAT_18 -> 18
        DocNomVatType.VAT_20 -> 20
        else -> null
    }
    val text = vatValue
        ?.let { context.getString(R.string.wrhdoc_extend_value_vat_with_percent, it) }
        ?.let {
            // With the label flag set, the label string and a space are prepended to the percent
            // text.
            if (withLabel) context.getString(R.string.wrhdoc_extend_value_vat_label) + " " + it else it
        }
    textView.text = text
}

@Suppress("unused")
@BindingAdapter("bind_one_guideline_percent")
internal fun setOneGuidelinePercent(
    guideline: Guideline,
    useFirstGuide: Boolean
) {
    // Leaves the guideline untouched unless its params are ConstraintLayout params, since
    // guidePercent is read from them.
    val layoutParams = (guideline.layoutParams as? ConstraintLayout.LayoutParams)
        ?: return

    val dimenRes = if (useFirstGuide) {
        R.dimen.wrhdoc_doc_nom_header_first_guide_percent
    } else {
        R.dimen.wrhdoc_doc_nom_header_default_guide_percent
    }

    // getValue resolves references and fills the TypedValue, and float reads the resource as a raw
    // fraction rather than a scaled dimension.
    val percent = TypedValue()
        .run {
            guideline.resources.getValue(dimenRes, this, true)
            this.float
        }
    // Setting the percent only when it changed avoids a new layout pass on every rebind with the
    // same flag.
    if (percent != layoutParams.guidePercent) {
        guideline.setGuidelinePercent(percent)
    }
}

@Suppress("unused")
@BindingAdapter("bind_match_status")
internal fun setMatchStatus(
    view: DictionaryTextView,
    @MatchStatus status: Int
) {
    // Status 2 shows the refused-operator icon and status 4 shows the menu icon plus the second
    // icon; every other status passes a null icon and hides both icons.
    val rightIcon1Value =
        if (status == 2 || status == 4) {
            when (status) {
                2 -> CbucIcon.Icon.cbi_RefusedOperator
                else -> SbisMobileIcon.Icon.smi_menu
            }
        } else {
            null
        }
    val isRightIcon1Visible =
        status == 2 || status == 4
    val isRightIcon2Visible =
        status == 4
    // Statuses 1, 2 and 5 are blue and 0, 3 and 4 are black; any other value makes error throw
    // IllegalStateException before any view update.
    val textColorId = when (status) {
        0 -> R.color.wrhdoc_color_black
        2 -> AndroidR.color.palette_color_blue4
        3 -> R.color.wrhdoc_color_black
        4 -> R.color.wrhdoc_color_black
        1 -> AndroidR.color.palette_color_blue4
        5 -> AndroidR.color.palette_color_blue4
        else -> error("unsupported argument")
    }

    view.setRightIcon1Icon(rightIcon1Value)
    view.setRightIcon1Visibility(isRightIcon1Visible)
    view.setRightIcon2Visibility(isRightIcon2Visible)
    view.setTextViewTextColor(ContextCompat.getColor(view.context, textColorId))
}

@Suppress("unused")
@BindingAdapter(
    "bind_doc_nom_discount_vm",
    requireAll = true
)
internal fun setDiscountInfo(
    textView: TextView,
    viewModel: DocNomCalcResultDiscountModel?
) {
    val context = textView.context

    // Going through toString keeps the decimal form, so a Double 12.5 becomes exactly 12.5 rather
    // than its binary expansion; a null model or percent becomes zero.
    val discountPercent = viewModel?.discountPercent?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO

    // Discount and gift flags use the success colour, manual discount and markup use the error
    // colour, and a null model or any other flag gives null text and no colour.
    val (text, textoColorId) = when (viewModel?.discountFlag) {
        DocNomCalcResultDiscountFlag.SHOW_DISCOUNT ->
            context.getString(R.string.wrhdoc_doc_nom_discount_assigned, formatDiscountPercent(context, discountPercent) + "%") to AndroidR.color.text_color_success
        DocNomCalcResultDiscountFlag.SHOW_GIFT ->
            context.getString(R.string.wrhdoc_doc_nom_discount_gift) to AndroidR.color.text_color_success
        DocNomCalcResultDiscountFlag.SHOW_MANUAL_DISCOUNT ->
            context.getString(R.string.wrhdoc_doc_nom_discount_manually, formatDiscountPercent(context, discountPercent)) + "%" to AndroidR.color.text_color_error
        DocNomCalcResultDiscountFlag.SHOW_MANUAL_MARKUP ->
            context.getString(R.string.wrhdoc_doc_nom_markup_manually, formatDiscountPercent(context, discountPercent) + "%") to AndroidR.color.text_color_error
        else ->
            null to null
    }
    textView.text = text
    // The colour changes only when a flag matched, so otherwise the previous colour stays while
    // the text is cleared.
    textoColorId?.let { textView.setTextColor(ContextCompat.getColor(context, it)) }
}

@Suppress("unused")
@BindingAdapter(
    "set_fact_nom_color"
)
internal fun setFactNomColor(
    textView: TextView,
    isFactNom: Boolean
) {
    // Fact items are shown in gray, all others in the link colour.
    if (isFactNom) {
        textView.setTextColor(ContextCompat.getColor(textView.context, AndroidR.color.palette_color_gray4))
    } else {
        textView.setTextColor(ContextCompat.getColor(textView.context, AndroidR.color.text_color_link_1))
    }
}

@Suppress("unused")
@BindingAdapter(
    "sn_container_expand"
)
internal fun View.snContainerExpand(
    isExpand: Boolean
) {
    if (isExpand) {
        // Expanded blocks get a gray background, collapsed ones white.
        setBackgroundColor(resources.getColor(AndroidR.color.palette_color_gray3))
    } else {
        setBackgroundColor(resources.getColor(AndroidR.color.palette_color_white1))
    }
}

@Suppress("unused")
@BindingAdapter(
    "sn_icon_expand"
)
internal fun TextView.snIconExpand(
    isExpand: Boolean
) {
    if (isExpand) {
        // The two strings are icon-font glyphs, so the text renders as an arrow that changes with
        // the expand state.
        text = resources.getString(AndroidR.string.design_mobile_icon_mark_cleft_light)
    } else {
        text = resources.getString(AndroidR.string.design_mobile_icon_mark_cright_light)
    }
}

@Suppress("unused")
@BindingAdapter(
    "sn_title_expand"
)
internal fun TextView.snTitleExpand(
    isExpand: Boolean
) {
    // An expanded title gets a different blue and bold Roboto, a collapsed one the default blue
    // and regular weight.
    if (isExpand) {
        setTextColor(resources.getColor(AndroidR.color.palette_color_blue16))
    } else {
        setTextColor(resources.getColor(AndroidR.color.palette_color_blue4))
    }

    if (isExpand) {
        typeface = ResourcesCompat.getFont(context, AndroidR.font.roboto_bold)
    } else {
        typeface = ResourcesCompat.getFont(context, AndroidR.font.roboto_regular)
    }
}

@Suppress("unused")
@BindingAdapter("bindTextAttrChanged")
internal fun textAttrChanged(view: InputTextBox, listener: InverseBindingListener) {
    // The change is reported only while the box has focus, so text written by bindText into an
    // unfocused box is not sent back to the model.
    view.addTextChangedListener {
        // если редактор в фокусе, то текст редактируется пользователем
        if (view.hasFocus()) {
            listener.onChange()
        }
    }
}
