/*
 * Data-binding adapters that turn document, requisite, nomenclature, serial-number and discount
 * values into text, colours, text appearances, icons, visibility and constraints on TextViews, the
 * document toolbar, the search input, the warehouse move view and ConstraintLayout children.
 * Layout attributes call the @BindingAdapter functions directly, and each one works only from its
 * arguments and the view's context, with no state kept between calls. Private helpers carry the
 * shared logic: setColorText picks colours for the warehouse fields, buildQuantitySpannable styles
 * number-plus-unit text, getDiscountColor picks the discount colour, and the apply*Style helpers
 * set serial-number styles. Several adapters return early on null input and leave the view's
 * earlier content in place.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.getCompatColor
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.visibleOrInvisible
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.util.asMobileIcon
import ru.gardetra.sbis.design.text_span.util.asRoboto
import ru.gardetra.sbis.design.text_span.util.fullSpan
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocVatType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.bindDate
import ru.gardetra.sbis.wrhdoc.presentation.detail.TextViewWithMarker
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsEditableStatus
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions
import ru.gardetra.sbis.wrhdoc.presentation.host.canWorkWithSerialNumbers
import ru.gardetra.sbis.wrhdoc.presentation.host.displayUnspecifiedDocNomName
import ru.gardetra.sbis.wrhdoc.presentation.host.isIncomingReleaseAct
import ru.gardetra.sbis.wrhdoc.presentation.host.isIncomingShippingInc
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentDetailToolbar

/**
 * Calls result once with a colour and a text. Colour priority is incorrect, then empty, then
 * editable, then the plain colour, so an incorrect empty field shows the error colour together
 * with the empty placeholder.
 */
private fun setColorText(
    text: String?,
    emptyText: String,
    editable: Boolean,
    incorrect: Boolean,
    @ColorInt colorBlack: Int,
    @ColorInt editColor: Int,
    @ColorInt errorColor: Int,
    @ColorInt emptyTextColor: Int,
    result: (color: Int, text: String) -> Unit
) {
    // Null and "" both count as empty, but a blank string such as " " does not, so it is shown as
    // is.
    val isEmptyText = text.isNullOrEmpty()
    // The text!! cannot fail because it is only reached when the text is neither null nor empty.
    result.invoke(
        if (incorrect) errorColor else if (isEmptyText) emptyTextColor else if (editable) editColor else colorBlack,
        if (isEmptyText) emptyText else text!!
    )
}

/**
 * With requireAll = true the adapter runs only when all eight attributes are set on the view.
 */
@BindingAdapter(
    "warehouses_move_view_consumer_warehouse_text",
    "warehouses_move_view_consumer_empty_text",
    "warehouses_move_view_consumer_is_editable",
    "warehouses_move_view_consumer_incorrect",
    "warehouses_move_view_consumer_text_color",
    "warehouses_move_view_consumer_editable_text_color",
    "warehouses_move_view_consumer_error_color",
    "warehouses_move_view_consumer_empty_color",
    requireAll = true
)
fun bindConsumerWarehouseText(
    view: WarehousesMoveView,
    text: String?,
    emptyText: String,
    editable: Boolean,
    incorrect: Boolean,
    @ColorInt colorBlack: Int,
    @ColorInt editColor: Int,
    @ColorInt errorColor: Int,
    @ColorInt emptyTextColor: Int
) = setColorText(text, emptyText, editable, incorrect, colorBlack, editColor, errorColor, emptyTextColor) { color, warehouseText ->
    view.setConsumerTextColor(color)
    // The colour is applied before the text, both taken from the single setColorText result.
    view.consumerText = warehouseText
}

/**
 * Mirror of the consumer adapter for the recipient side, with the same eight-attribute requirement
 * and the same colour priority.
 */
@BindingAdapter(
    "warehouses_move_view_recipient_warehouse_text",
    "warehouses_move_view_recipient_empty_text",
    "warehouses_move_view_recipient_is_editable",
    "warehouses_move_view_recipient_incorrect",
    "warehouses_move_view_recipient_text_color",
    "warehouses_move_view_recipient_editable_text_color",
    "warehouses_move_view_recipient_error_color",
    "warehouses_move_view_recipient_empty_color",
    requireAll = true
)
fun bindRecipientWarehouseText(
    view: WarehousesMoveView,
    text: String?,
    emptyText: String,
    editable: Boolean,
    incorrect: Boolean,
    @ColorInt colorBlack: Int,
    @ColorInt editColor: Int,
    @ColorInt errorColor: Int,
    @ColorInt emptyTextColor: Int
) = setColorText(text, emptyText, editable, incorrect, colorBlack, editColor, errorColor, emptyTextColor) { color, warehouseText ->
    view.setRecipientTextColor(color)
    view.recipientText = warehouseText
}

@BindingAdapter(
    "bind_document_header_name",
    "bind_document_header_name_empty_text",
    "bind_document_header_is_incorrect",
    "bind_document_header_is_editable", requireAll = true
)
/**
 * A blank name counts as empty here, unlike setColorText. An empty-text id of 0 leaves the view
 * with null text instead of trying to load resource 0.
 */
fun bindDocumentNameHeader(textView: TextView, name: String?, @StringRes emptyText: Int, isIncorrect: Boolean, isEditable: Boolean) {
    val isEmptyText = name.isNullOrBlank()
    // Error colour wins over the empty-link colour, so an incorrect empty header shows the
    // placeholder in the error colour.
    val color = when {
        isIncorrect -> DesignR.color.text_color_error
        isEmptyText -> DesignR.color.text_color_link_2
        else -> DesignR.color.palette_color_black7
    }
    val context = textView.context
    textView.text = if (isEmptyText) emptyText.takeIf { it != 0 }?.let { context.getString(it) } else name
    textView.setTextColor(context.getCompatColor(color))
}

@BindingAdapter("bind_document_date_editable")
fun setDocumentDateTextAppearance(textView: TextView, isEditable: Boolean) {
    // Only the text appearance changes here; the date text itself is bound elsewhere, for example
    // through bindDate.
    val appearance = if (isEditable) {
        R.style.TextAppearance_Wrhdoc_Document_Date_Editable
    } else {
        R.style.TextAppearance_Wrhdoc_Document_Date_OnlyRead
    }
    TextViewCompat.setTextAppearance(textView, appearance)
}

/**
 * A null number returns early and leaves the toolbar number unchanged.
 */
@BindingAdapter("bind_document_number", "bind_document_number_max_length")
fun setDocumentNumber(toolbar: DocumentDetailToolbar, documentNumber: String?, maxLength: Int) {
    val number = documentNumber ?: return
    // Long numbers keep their last maxLength characters behind an ellipsis. For example "12345678"
    // with maxLength 5 becomes "…45678" and is shown as "№…45678".
    val correctNumber = if (number.length > maxLength) {
        "\u2026${number.subSequence(number.length - maxLength, number.length)}"
    } else {
        number
    }
    toolbar.setDocumentNumber("\u2116$correctNumber")
}

@BindingAdapter("bind_document_details_edit_status", "bind_document_details_edit_mode")
fun documentConfirmChangeIcon(toolbar: DocumentDetailToolbar, @DocumentDetailsEditableStatus editableStatus: Int, isEditMode: Boolean) {
    // Status 0 removes the second icon. Any other status shows a check mark while editing and an
    // edit icon otherwise.
    toolbar.setSecondIcon(
        when (editableStatus) {
            0 -> null
            else -> {
                when (isEditMode) {
                    true -> {
                        // The check glyph gets its own colour and a 36 dip size, because the true
                        // flag of AbsoluteSizeSpan makes the size density-independent.
                        SpannableString(SbisMobileIcon.Icon.smi_checkBlack.character.toString()).apply {
                            fullSpan(ForegroundColorSpan(ContextCompat.getColor(toolbar.context, DesignR.color.text_color_forgiven)))
                            fullSpan(AbsoluteSizeSpan(36, true))
                        }
                    }
                    else -> SpannableString(SbisMobileIcon.Icon.smi_edit.character.toString())
                }
            }
        }
    )
}

@BindingAdapter("document_acceptance_mode_icon")
fun documentNomAltModeIcon(toolbar: DocumentDetailToolbar, mode: NomenclatureListFeature.AltDisplayMode?) {
    val context = toolbar.context
    // ACTIVE shows an icon glyph and AVAILABLE shows a Roboto-styled string at the title2 size.
    // Null or any other mode yields null, which both clears and hides the third icon.
    val content = when (mode) {
        NomenclatureListFeature.AltDisplayMode.ACTIVE -> {
            SbisMobileIcon.Icon.smi_editMessage2x.character.toString()
        }
        NomenclatureListFeature.AltDisplayMode.AVAILABLE -> {
            (context.asRoboto(context.getString(R.string.wrhdoc_document_alternative_mode_icon)) as Spannable?)
                ?.apply {
                    // The size is resolved to pixels, so AbsoluteSizeSpan is used without its dip
                    // flag.
                    val textSize = context.resources.getDimensionPixelSize(DesignR.dimen.size_title2_scaleOff)
                    setSpan(AbsoluteSizeSpan(textSize), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
        }
        else -> null
    }
    // Visibility is tied to whether content exists, so both calls must stay together.
    toolbar.setThirdIcon(content)
    toolbar.setThirdIconVisible(content != null)
}

@BindingAdapter("document_toolbar_icon_menu")
fun documentToolbarIconMenu(toolbar: DocumentDetailToolbar, isMenuShown: Boolean) = toolbar.setFirstIcon(
    if (isMenuShown) {
        SbisMobileIcon.Icon.smi_navBarMore.character.toString()
    } else {
        SbisMobileIcon.Icon.smi_navBarClose.character.toString()
    }
)

@BindingAdapter("bind_inventory_sum_is_editable")
fun setInventorySumTextAppearance(textView: TextView, isEditable: Boolean) {
    val appearance = if (isEditable) {
        R.style.TextAppearance_Wrhdoc_Requisite_Editable_InventorySum
    } else {
        R.style.TextAppearance_Wrhdoc_Requisite_Readable
    }
    TextViewCompat.setTextAppearance(textView, appearance)
}

/**
 * All four attributes are required by default, so the adapter runs only when each of them is
 * bound.
 */
@BindingAdapter("bind_requisite_coincides_with_counter_party", "bind_requisite_consignee_name", "bind_requisite_consignee_empty_text", "bind_requisite_coincides_with_counter_party_text")
fun setRequisiteConsignee(
    textView: TextView,
    coincidesWithCounterParty: Boolean,
    consigneeName: String?,
    emptyText: String,
    coincidesWithCounterPartyText: String
) {
    // A missing consignee name always shows the empty text, even when the coincides flag is set;
    // only a non-null name lets the flag swap in the coincides text.
    textView.text = when {
        consigneeName == null -> emptyText
        coincidesWithCounterParty -> coincidesWithCounterPartyText
        else -> consigneeName
    }
}

/**
 * With requireAll = false, a missing has_error arrives as null and a missing is_editable as false,
 * which selects the readable style.
 */
@BindingAdapter("bind_requisite_is_editable", "bind_requisite_has_error", requireAll = false)
fun setRequisiteTextAppearance(textView: TextView, isEditable: Boolean, hasError: Boolean?) {
    // Error takes precedence over editability, so an editable requisite with an error gets the
    // error appearance.
    val appearance = when {
        hasError == true -> R.style.TextAppearance_Wrhdoc_Requisite_Error
        isEditable.not() -> R.style.TextAppearance_Wrhdoc_Requisite_Readable
        else -> R.style.TextAppearance_Wrhdoc_Requisite_Editable
    }
    TextViewCompat.setTextAppearance(textView, appearance)
}

@BindingAdapter("bind_requisite_text", "bind_requisite_empty_text")
fun setRequisiteTextOrEmpty(textView: TextView, text: String?, emptyText: String) {
    // Only null falls back to the empty text; an empty string is shown as empty.
    textView.text = text ?: emptyText
}

@BindingAdapter("bind_requisite_date", "bind_requisite_date_template", "bind_requisite_empty_text")
fun setRequisiteDateOrEmpty(textView: TextView, date: Date?, template: String, emptyText: String) {
    // A null date shows the empty text; otherwise bindDate formats the date with the given
    // template.
    if (date == null) {
        textView.text = emptyText
    } else {
        bindDate(textView, date, template)
    }
}

@BindingAdapter("bind_negative_deviation_is_editable")
fun setNegativeDeviationTextAppearance(textView: TextView, isEditable: Boolean) {
    // Editability picks between the editable and readable negative-deviation appearances.
    val appearance = if (isEditable) {
        R.style.TextAppearance_Wrhdoc_Requisite_Editable_NegativeDeviation
    } else {
        R.style.TextAppearance_Wrhdoc_Requisite_Readable_NegativeDeviation
    }
    TextViewCompat.setTextAppearance(textView, appearance)
}

@BindingAdapter("bind_positive_deviation_is_editable")
fun setPositiveDeviationTextAppearance(textView: TextView, isEditable: Boolean) {
    // Same choice as the negative-deviation adapter, using the positive-deviation appearances.
    val appearance = if (isEditable) {
        R.style.TextAppearance_Wrhdoc_Requisite_Editable_PositiveDeviation
    } else {
        R.style.TextAppearance_Wrhdoc_Requisite_Readable_PositiveDeviation
    }
    TextViewCompat.setTextAppearance(textView, appearance)
}

@BindingAdapter("bind_selected_filter_options")
fun setSelectedFilters(searchInput: SearchInput, options: SelectedFilterOptions?) {
    val context = searchInput.context
    searchInput.setSelectedFilters(
        listOf(
            options?.filterOption?.titleId,
            options?.sortOption?.titleId,
            options?.childSortOption?.titleId
        )
            .filterNotNull()
            .map { titleId -> context.getString(titleId) }
    )
}

@BindingAdapter("textForResId")
fun setText(view: TextView, @StringRes textResId: Int) {
    // Id 0 clears the text, because passing 0 to setText(int) would fail the resource lookup.
    if (textResId == 0) {
        view.text = null
    } else {
        view.setText(textResId)
    }
}

@BindingAdapter("bind_doc_nomenclature_name")
fun setDocNomenclatureName(textView: TextView, docNomenclature: DocNomenclature) {
    textView.text = docNomenclature.getNomenclatureName(textView.resources)
}

@BindingAdapter("nomenclature_name_units")
fun TextView.documentToolbarIconMenu(docNomenclature: DocNomenclature) {
    val name = docNomenclature.getNomenclatureName(resources).orEmpty()
    val spanText = SpannableStringBuilder(name)
    // The unit is shown only when isDefaultThing is false; a null pack or base gives null and no
    // suffix.
    val unitsAbbreviation = if (docNomenclature.currentPack?.base?.isDefaultThing == false) {
        // The abbreviation is used first; if it is null or empty, the full unit name is lowercased
        // in the default locale.
        docNomenclature.baseUnitsAbbr.takeUnless(String?::isNullOrEmpty)
            ?: docNomenclature.baseUnitsFullName?.lowercase(Locale.getDefault())
    } else null
    if (!unitsAbbreviation.isNullOrBlank()) {
        // Units longer than three characters are cut to three plus an ellipsis, so "meters"
        // becomes "met…".
        val abbreviationString = if (unitsAbbreviation.length > 3) {
            unitsAbbreviation.substring(0, 3) + "\u2026"
        } else {
            unitsAbbreviation
        }
        val textSize = resources.getDimensionPixelSize(DesignR.dimen.size_body2_scaleOn)
        spanText.append(" $abbreviationString")
        // Both spans start at name.length, so they cover the space and the unit but never the
        // name.
        spanText.setSpan(AbsoluteSizeSpan(textSize), name.length, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(ForegroundColorSpan(context.getCompatColor(DesignR.color.palette_color_gray4)), name.length, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spanText)
    // This must come after setText, because the unmapped branch rewrites the text that is already
    // on the view.
    highlightUnmatchedNomenclature(docNomenclature.isMapped)
}

/**
 * When displayUnspecifiedDocNomName() is true the raw name is returned even if it is null.
 * Otherwise a null name falls back to the unspecified placeholder string.
 */
private fun DocNomenclature.getNomenclatureName(resources: Resources): String? =
    if (displayUnspecifiedDocNomName()) {
        name
    } else {
        name ?: resources.getString(R.string.wrhdoc_nomenclature_name_unspecified)
    }

@BindingAdapter("highlight_unmatched_nomenclature")
fun TextView.highlightUnmatchedNomenclature(isMapped: Boolean) {
    // Typeface.create keeps the current family and only switches the style, so mapped and unmapped
    // rows share the font.
    if (isMapped) {
        typeface = Typeface.create(typeface, Typeface.NORMAL)
        setTextColor(context.getCompatColor(DesignR.color.palette_color_black1))
    } else {
        typeface = Typeface.create(typeface, Typeface.ITALIC)
        setTextColor(context.getCompatColor(DesignR.color.palette_color_gray4))
        // Reformats whatever text the view holds at this moment through the
        // wrhdoc_non_breaking_space resource, so it depends on the text being set first.
        text = getString(R.string.wrhdoc_non_breaking_space, text)
    }
}

@BindingAdapter("expense_name")
fun TextView.expenseName(expenseName: String?) {
    // A null or blank expense name shows the grey placeholder resource; otherwise the name is
    // shown in black.
    if (expenseName.isNullOrBlank()) {
        setTextColor(context.getCompatColor(DesignR.color.palette_color_gray4))
        setText(R.string.wrhdoc_expence_name_empty)
    } else {
        setTextColor(context.getCompatColor(DesignR.color.palette_color_black1))
        text = expenseName
    }
}

@BindingAdapter("doc_nom_count_units")
fun TextView.docNomCountUnits(model: DocNomenclatureVm) {
    val context = this.context
    val quantityOfPacks = model.docNomenclature.countOfPacks
    if (quantityOfPacks != null) {
        val valuePartTextSize = resources.getDimensionPixelSize(DesignR.dimen.size_body2_scaleOn)
        val formattedQuantityOfPacks = TextFormatUtils.formatDigits(quantityOfPacks)
        val decimalChars = TextFormatUtils.countDecimalCharsInDigits(formattedQuantityOfPacks)
        val unitsText = SpannableStringBuilder(formattedQuantityOfPacks)
        // With abating on, the decimal digits get the smaller size and the separator plus decimals
        // turn grey. For "12,5", decimalChars is 1, so the size covers "5" and the colour covers
        // ",5".
        if (model.necessaryAbateDecimalPartOfQuantity() && decimalChars != 0) {
            unitsText.setSpan(AbsoluteSizeSpan(valuePartTextSize), unitsText.length - decimalChars, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = context.getCompatColor(DesignR.color.text_color_black_3)
            unitsText.setSpan(ForegroundColorSpan(color), unitsText.length - decimalChars - 1, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The unit follows the same three-character truncation as the name suffix.
        val unitName = model.unitName?.takeIf(String::isNotEmpty)
        if (!unitName.isNullOrBlank()) {
            val formattedUnit = if (unitName.length > 3) {
                unitName.substring(0, 3) + "\u2026"
            } else {
                unitName
            }
            unitsText.append(" $formattedUnit")
            // The unit spans start at the end of the quantity, so they cover the leading space and
            // the unit.
            unitsText.setSpan(AbsoluteSizeSpan(valuePartTextSize), formattedQuantityOfPacks.length, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = context.getCompatColor(DesignR.color.text_color_black_3)
            unitsText.setSpan(ForegroundColorSpan(color), formattedQuantityOfPacks.length, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val incomeFactQuantity = model.docNomenclature.incFactNomQty
        // The bracketed part appears only when there is a unit difference and a fact quantity, for
        // example "10 box (2,5 pcs)".
        if (model.docNomenclature.hasMuDiff && incomeFactQuantity != null) {
            val formattedIncomeFactQuantity
                = TextFormatUtils.formatDigits(incomeFactQuantity)
            val incomeFactQuantityDecimalDigits
                = TextFormatUtils.countDecimalCharsInDigits(formattedIncomeFactQuantity)
            val unitIncomeFactQuantity = model.docNomenclature.incMuName

            // Records where the bracketed part starts, so the spans set below cover exactly the
            // text appended after this point.
            val factQuantityStart = unitsText.length

            unitsText.append(" ($formattedIncomeFactQuantity")
            // The decimal spans are placed right after the fact number is appended and before the
            // unit, so the length offsets point at the number's decimals.
            if (incomeFactQuantityDecimalDigits != 0) {
                unitsText.setSpan(AbsoluteSizeSpan(valuePartTextSize), unitsText.length - incomeFactQuantityDecimalDigits, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = context.getCompatColor(DesignR.color.text_color_black_3)
                unitsText.setSpan(ForegroundColorSpan(color), unitsText.length - incomeFactQuantityDecimalDigits - 1, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (!unitIncomeFactQuantity.isNullOrBlank()) {
                val formattedIncomeUnit = if (unitIncomeFactQuantity.length > 3) {
                    unitIncomeFactQuantity.substring(0, 3) + "\u2026"
                } else {
                    unitIncomeFactQuantity
                }

                unitsText.append(" $formattedIncomeUnit)")
            } else {
                unitsText.append(")")
            }

            // The whole bracketed segment is then made grey and small, including the brackets and
            // the unit.
            val color = context.getCompatColor(DesignR.color.text_color_black_3)
            unitsText.setSpan(ForegroundColorSpan(color), factQuantityStart, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            unitsText.setSpan(AbsoluteSizeSpan(valuePartTextSize), factQuantityStart, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        text = unitsText
    }
}

@BindingAdapter("doc_nom_gift_marker_visible")
fun TextView.docNomGiftMarkerVisible(pricingInfo: DocNomenclature.PricingInfo?) {
    // A null pricing info or a null gift flag counts as not a gift.
    val isGift = pricingInfo?.isGift ?: false
    visible(isGift)
}

@BindingAdapter("doc_nom_discount_marker", "doc_nom_discount_marker_visible")
fun TextView.docNomDiscountMarker(pricingInfo: DocNomenclature.PricingInfo?, isManual: Boolean) {
    // The marker is hidden unless the price is manual, pricing info exists and a discount flag is
    // set.
    if (!isManual || pricingInfo == null || pricingInfo.discountFlag == DocNomenclature.DiscountFlag.NONE) {
        visible(false)
        return
    }
    visible(true)
    // SHOW_DISCOUNT gets the success colour; any other non-NONE flag gets red.
    val color = if (pricingInfo.discountFlag == DocNomenclature.DiscountFlag.SHOW_DISCOUNT) {
        DesignR.color.text_color_success
    } else {
        DesignR.color.palette_color_red1
    }
    setTextColor(context.getCompatColor(color))
}

@BindingAdapter("doc_nom_discount_marker", "doc_nom_discount_marker_visible")
fun docNomDiscountMarker(view: TextViewWithMarker, pricingInfo: DocNomenclature.PricingInfo?, isManual: Boolean) {
    // Delegates to the TextView version on the view's marker child, so both adapters share the
    // same rules.
    view.marker.docNomDiscountMarker(pricingInfo, isManual)
}

@BindingAdapter("doc_nom_name_marker_visible")
fun TextView.docNomNameMarkerVisible(docNomenclature: DocNomenclature) =
    visible(docNomenclature.osu?.errorText?.isNotEmpty() ?: false)

@BindingAdapter("doc_nom_count_of_packs_with_units")
fun setDocNomCountOfPacksWithUnits(textView: TextView, model: DocNomenclatureVm) {
    val context = textView.context
    // Uses the current pack's units; buildQuantitySpannable returns null for a null count, which
    // clears the text.
    val packsCount = model.docNomenclature.countOfPacks
    val packUnitName = model.docNomenclature.currentPack?.currentUnits
    textView.text = buildQuantitySpannable(context, packsCount, packUnitName, model.necessaryAbateDecimalPartOfQuantity())
}

@BindingAdapter("doc_nom_capacity_count")
fun setDocNomCapacityCount(textView: TextView, model: DocNomenclatureVm) {
    val context = textView.context
    // Uses the capacity count with the fact model's pack units.
    val packsCount = model.getCapacityCount()
    val packUnitName = model.docNomenclature.factModel?.pack?.currentUnits
    textView.text = buildQuantitySpannable(context, packsCount, packUnitName, model.necessaryAbateDecimalPartOfQuantity())
}

/**
 * Styled for a larger, dp-based display: the value and unit sizes are read as raw dp numbers, the
 * units are blue, and decimal abating is off.
 */
@BindingAdapter(value = ["doc_nom_count_of_packs", "doc_nom_count_of_packs_fact_model"], requireAll = true)
fun setDocNomCountOfPacksWithUnits(textView: TextView, quantityOfPacks: Double?, factModel: DocNomenclatureFactModel?) {
    val context = textView.context
    val packUnitName = factModel?.pack?.currentUnits
    textView.text = buildQuantitySpannable(context, quantityOfPacks, packUnitName, false, DesignR.dimen.size_title2_scaleOff, DesignR.dimen.size_body1_scaleOff, true, true, DesignR.color.palette_color_blue12)
}

/**
 * Produces the same output as doc_nom_capacity_count: the capacity count with the fact model's
 * pack units.
 */
@BindingAdapter("doc_nom_dn_fact_count")
fun setDocNomDnFactCount(textView: TextView, model: DocNomenclatureVm) {
    val context = textView.context
    val packsCount = model.getCapacityCount()
    val packUnitName = model.docNomenclature.factModel?.pack?.currentUnits
    textView.text = buildQuantitySpannable(
        context = context,
        value = packsCount,
        units = packUnitName,
        abate = model.necessaryAbateDecimalPartOfQuantity()
    )
}

@BindingAdapter(value = ["packs_serial_number_count"])
fun TextView.packsSerialNumberCount(nomenclature: DocNomenclature) {
    // Confirmation mode applies to EDO incoming documents, simple EDO documents where the flag is
    // true, and nomenclature whose serial numbers can only be confirmed.
    val needSerialNumberConfirm = nomenclature.isIncomeEdo
        || nomenclature.isIncomeSimpleEdo == true
        || nomenclature.serialNumbersCanOnlyConfirm()
    if (nomenclature.documentType == DocumentType.SHIPPING_INC && needSerialNumberConfirm) {
        // Colour follows progress: none confirmed is the header colour, all confirmed is success,
        // and anything in between is attention. For 3 of 5 confirmed the view shows "3" in the
        // attention colour.
        val colorId = when {
            nomenclature.snPackConfirmedCount == 0 -> DesignR.color.palette_colorHeader // black
            nomenclature.snPackConfirmedCount == nomenclature.snPackTotalCount -> DesignR.color.palette_colorSuccess // green
            else -> DesignR.color.palette_colorAttention // orange
        }
        // Shows the confirmed count if any, else the total if any, else no text.
        val text = nomenclature.run {
            when {
                snPackConfirmedCount != 0 -> snPackConfirmedCount.toString()
                snPackTotalCount != 0 -> snPackTotalCount.toString()
                else -> null
            }
        }
        setText(text)
        val color = ContextCompat.getColor(context, colorId)
        setTextColor(color)
    } else {
        // Outside confirmation mode only a non-zero total is shown, always in the header colour.
        val text = nomenclature.snPackTotalCount.takeIf { it != 0 }
        setText(text?.toString())
        setTextColor(ContextCompat.getColor(context, DesignR.color.palette_colorHeader)) // black
    }
}

@BindingAdapter("serial_number_status_acceptance")
fun TextView.serialNumberStatusAcceptance(nomenclature: DocNomenclature) {
    // Branch order matters: osu data wins, then a zero total or no serial-number support clears
    // the text, then incoming documents use progress against the total, and everything else
    // compares against the nomenclature count.
    when {
        nomenclature.osu != null -> {
            setTextColor(ContextCompat.getColor(context, DesignR.color.palette_colorHeader)) // black
            text = when {
                // needUseInc picks the income count over the plain osu count for this document
                // type.
                nomenclature.osu.needUseInc(nomenclature.documentType) -> nomenclature.osu.incCount.toString()
                else -> nomenclature.osu.count.toString()
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DesignR.dimen.size_title2_scaleOn))
        }
        nomenclature.serialNumberTotalCount == 0 -> {
            // The cleared branches reset only the text, so colour and size from an earlier binding
            // remain.
            text = null
        }
        canWorkWithSerialNumbers(nomenclature).not() -> {
            text = null
        }
        nomenclature.isIncomingShippingInc || nomenclature.isIncomingReleaseAct -> {
            // Confirmed counts above the total match no inner branch, so nothing is set and the
            // view keeps what it showed before.
            when {
                nomenclature.serialNumberConfirmedCount == 0 -> applySerialNumberTotalStyle(nomenclature)
                nomenclature.serialNumberTotalCount > nomenclature.serialNumberConfirmedCount -> applySerialNumberAttentionStyle(nomenclature)
                nomenclature.serialNumberTotalCount == nomenclature.serialNumberConfirmedCount -> {
                    when {
                        // With everything confirmed, the number stays green when the base total
                        // differs from the count for non-weight, non-volume goods; otherwise the
                        // success icon is shown.
                        nomenclature.serialNumberTotalBaseCount != nomenclature.count && nomenclature.isWeightOrVolume.not() -> applySerialNumberConfirmedStyle(nomenclature)
                        else -> applySuccessIconStyle()
                    }
                }
            }
        }
        else -> {
            when {
                // Both sides are base quantities. A null count never equals, and in the next check
                // it is treated as 0.0, so any confirmed base above zero shows in the error
                // colour.
                nomenclature.serialNumberConfirmedBaseCount == nomenclature.count -> applySuccessIconStyle()
                nomenclature.serialNumberConfirmedBaseCount > (nomenclature.count ?: 0.0) -> {
                    setTextColor(ContextCompat.getColor(context, DesignR.color.text_color_error))
                    text = nomenclature.serialNumberConfirmedCount.toString()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DesignR.dimen.size_title2_scaleOn))
                }
                nomenclature.serialNumberConfirmedCount != 0 -> applySerialNumberAttentionStyle(nomenclature)
                else -> applySerialNumberTotalStyle(nomenclature)
            }
        }
    }
}

/**
 * The icon glyph uses the smaller body2 size, unlike the numeric styles which use title2.
 */
private fun TextView.applySuccessIconStyle() {
    setTextColor(ContextCompat.getColor(context, DesignR.color.palette_colorSuccess)) // green
    text = context.asMobileIcon(SbisMobileIcon.Icon.smi_Successful.character.toString())
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DesignR.dimen.size_body2_scaleOn))
}

/**
 * Each style helper sets colour, text and size together, so a reused view never mixes parts of two
 * states.
 */
private fun TextView.applySerialNumberConfirmedStyle(nomenclature: DocNomenclature) {
    setTextColor(ContextCompat.getColor(context, DesignR.color.palette_colorSuccess)) // green
    text = nomenclature.serialNumberConfirmedCount.toString()
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DesignR.dimen.size_title2_scaleOn))
}

private fun TextView.applySerialNumberAttentionStyle(nomenclature: DocNomenclature) {
    setTextColor(ContextCompat.getColor(context, DesignR.color.palette_colorAttention)) // orange
    text = nomenclature.serialNumberConfirmedCount.toString()
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DesignR.dimen.size_title2_scaleOn))
}

private fun TextView.applySerialNumberTotalStyle(nomenclature: DocNomenclature) {
    setTextColor(ContextCompat.getColor(context, DesignR.color.palette_colorHeader)) // black
    text = nomenclature.serialNumberTotalCount.toString()
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DesignR.dimen.size_title2_scaleOn))
}

@BindingAdapter("doc_nom_fact_name_visibility")
fun setDocNomFactNameVisibility(view: View, model: DocNomenclatureVm) {
    view.visibility = when {
        model.isHaveNomenclatureFactName() -> View.VISIBLE
        model.isVisibleAlcoFacNameSum() -> View.INVISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("doc_price_list_name")
fun TextView.docPriceListName(pricingInfo: Document.PricingDocumentInfo?) {
    val priceList = pricingInfo?.priceList
    // A missing pricing info or price list shows the empty price-list placeholder.
    text = if (priceList != null) priceList.name else getString(R.string.wrhdoc_pricelist_empty)
}

@BindingAdapter("doc_discount_all_percent", "doc_discount_all")
fun TextView.docDiscountAllPercent(totalDiscountPercent: BigDecimal?, appliedDiscounts: List<Document.DocumentPrice>?) {
    val label = getString(R.string.wrhdoc_doc_discount_all)
    // compareTo is used so that zero with any scale, such as 0.00, counts as zero and shows only
    // the label. A 5 percent discount shows as the label followed by the formatted "5%".
    val discountPercentText = totalDiscountPercent
        ?.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }
        ?.let { "$label ${formatDiscountPercent(context, it)}%" }
        ?: label
    text = discountPercentText
    setTextColor(context.getCompatColor(appliedDiscounts.getDiscountColor()))
}

@BindingAdapter("doc_discount_name", "doc_discount_has_applied")
fun TextView.docDiscountName(pricingInfo: Document.PricingDocumentInfo?, canEdit: Boolean) {
    val discountSum = pricingInfo?.totalDiscount
    val discountPercent = pricingInfo?.totalDiscountPercent

    // Discount details need pricing info, a sum, a percent and edit permission; missing any of
    // them shows the grey empty text.
    if (pricingInfo != null && discountSum != null && discountPercent != null && canEdit) {
        setTextColor(context.getCompatColor(pricingInfo.discounts.getDiscountColor()))

        text = getString(
            R.string.wrhdoc_doc_discount_info,
            formatDiscountPercent(context, discountPercent),
            TextFormatUtils.formatSum(discountSum)
        )
    } else {
        setTextColor(context.getCompatColor(DesignR.color.palette_color_black3))
        text = getString(R.string.wrhdoc_discount_empty)
    }
}

@BindingAdapter("bind_deviation")
fun setDeviation(textView: TextView, deviation: BigDecimal?) {
    val context = textView.context
    // A null deviation leaves the current text untouched.
    deviation?.also {
        val deviationStr = TextFormatUtils.formatSum(deviation)
        val decimalDigits = TextFormatUtils.countDecimalCharsInDigits(deviationStr) //Считаем количество знаков после запятой
        val spannable = SpannableString(deviationStr)
        // Greys the separator and the decimals, starting one character before the decimal digits.
        // For "1 234,50" the span covers ",50".
        if (decimalDigits > 0) {
            spannable.setSpan(ForegroundColorSpan(context.getCompatColor(DesignR.color.text_color_black_4)), spannable.length - decimalDigits - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        textView.text = spannable
    }
}

/**
 * Returns null for a null value so the caller clears the text. Otherwise it returns the number
 * with an optional short unit, each styled with its own size, dp flag and colour.
 */
private fun buildQuantitySpannable(
    context: Context,
    value: Double?,
    units: String?,
    abate: Boolean,
    @DimenRes valueTextSizeRes: Int = DesignR.dimen.size_title2_scaleOn,
    @DimenRes unitsTextSizeRes: Int = DesignR.dimen.size_body2_scaleOn,
    valueSizeInDp: Boolean = false,
    unitsSizeInDp: Boolean = false,
    @ColorRes unitsColor: Int = DesignR.color.text_color_black_3
): Spannable? {
    value ?: return null
    // The dp flags change both how the size is read and how AbsoluteSizeSpan interprets it, so
    // each flag must match its resource.
    val valuePartTextSize = when (valueSizeInDp) {
        true -> context.resources.getRawDimensionInDp(valueTextSizeRes)
        else -> context.resources.getDimensionPixelSize(valueTextSizeRes)
    }
    val unitsPartTextSize = when (unitsSizeInDp) {
        true -> context.resources.getRawDimensionInDp(unitsTextSizeRes)
        else -> context.resources.getDimensionPixelSize(unitsTextSizeRes)
    }

    // The decimal separator here is always a comma, which the decimal-count step relies on.
    val formattedQuantityOfPacks = TextFormatUtils.formatDigits(value, decimalSeparator = ',')
    val decimalChars = TextFormatUtils.countDecimalCharsInDigits(formattedQuantityOfPacks)
    val unitsText = SpannableStringBuilder(formattedQuantityOfPacks)

    unitsText.setSpan(AbsoluteSizeSpan(valuePartTextSize, valueSizeInDp), 0, formattedQuantityOfPacks.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The abating size span repeats the whole-number size, so its visible effect is the grey
    // separator and decimals.
    if (abate && decimalChars != 0) {
        unitsText.setSpan(AbsoluteSizeSpan(valuePartTextSize, valueSizeInDp), unitsText.length - decimalChars, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        unitsText.setSpan(ForegroundColorSpan(context.getCompatColor(DesignR.color.text_color_black_3)), unitsText.length - decimalChars - 1, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Null or blank units add nothing. Longer units are cut to three characters plus an ellipsis,
    // so "liters" becomes "lit…".
    val formattedUnit = units.takeUnless(String?::isNullOrBlank)?.let { unit ->
        when {
            unit.length > 3 -> "${unit.substring(0, 3)}\u2026"
            else -> unit
        }
    }
    if (formattedUnit != null) {
        unitsText.append(" $formattedUnit")
        unitsText.setSpan(AbsoluteSizeSpan(unitsPartTextSize, unitsSizeInDp), formattedQuantityOfPacks.length, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        unitsText.setSpan(ForegroundColorSpan(context.getCompatColor(unitsColor)), formattedQuantityOfPacks.length, unitsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return unitsText
}

// значение размера из ресурсов без перевода в пиксели
fun Resources.getRawDimensionInDp(@DimenRes id: Int): Int {
    // Reads the dimen's declared number without applying screen density, after following
    // references, and truncates it to Int. A 17.5dp resource gives 17.
    val typedValue = TypedValue()
    getValue(id, typedValue, true)
    return TypedValue.complexToFloat(typedValue.data).toInt()
}

@ColorRes
private fun List<Document.DocumentPrice>?.getDiscountColor(): Int {
    // Green is used unless exactly one applied discount exists and it is the manual price
    // discount. No applied discounts, or several, stay green because singleOrNull yields null.
    val isGreenColor = this == null || singleOrNull { it.isApplied == true }?.uuid != DiscountInfo.MANUAL_PRICE_DISCOUNT_UUID

    return when {
        isGreenColor -> DesignR.color.text_color_success
        else -> DesignR.color.palette_color_red1
    }
}

/**
 * Percents under 0.1 show the minimum-value string. BigDecimal(.1) takes the exact value of the
 * double, which lies a hair above 0.1, so exactly 0.1 also gets that string.
 */
fun formatDiscountPercent(context: Context, percent: BigDecimal): String {
    val resources = context.resources
    return when {
        percent < BigDecimal(.1) -> resources.getString(R.string.wrhdoc_doc_discount_min_value)
        else -> TextFormatUtils.formattingCountInList(percent)
    }
}

/**
 * A null balance leaves the view unchanged. Negative values get the error colour, while zero and
 * above get the accent colour.
 */
@BindingAdapter("catNomenclatureBalance")
fun TextView.catNomenclatureBalance(balance: Double?) {
    balance?.also {
        when {
            balance < 0.0 -> setTextColor(ContextCompat.getColor(context, DesignR.color.text_color_error))
            else -> setTextColor(ContextCompat.getColor(context, DesignR.color.text_color_accent_1))
        }
        text = TextFormatUtils.formattingCountInList(balance)
    }
}

@BindingAdapter("shortUnitsName")
fun TextView.catalogShortUnit(balance: String?) {
    // Names longer than three characters keep their first two characters plus an ellipsis, so
    // "pieces" becomes "pi…". Shorter and null names pass through unchanged.
    text = if (balance != null && balance.length > 3) {
        balance.replaceRange(2, balance.length, "\u2026")
    } else {
        balance
    }
}

@BindingAdapter("expanded_lines", "minimized_lines", requireAll = false)
fun TextView.expandMaxLines(expand: Boolean, maxLines: Int) {
    // When expanded, the line limit is lifted to Integer.MAX_VALUE; otherwise the minimized_lines
    // value is applied.
    this.maxLines = if (expand) {
        Integer.MAX_VALUE
    } else {
        maxLines
    }
}

@BindingAdapter("setVisibilityPrice")
fun TextView.setVisibilityPrice(value: Double?) {
    // Passes false to visible for a null price and for zero, and true for any other price.
    visible(value != null && value != 0.0)
}

@BindingAdapter("layout_constraint_bottom")
fun View.layoutConstraintBottom(isBottom: Boolean) {
    // Only ConstraintLayout children are handled; any other parent type makes this a no-op.
    val params = this.layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.bottomToBottom = if (isBottom) {
        ConstraintLayout.LayoutParams.PARENT_ID
    } else {
        ConstraintLayout.LayoutParams.UNSET
    }
    // Assigning layoutParams again is what makes the view request a new layout with the changed
    // constraint.
    this.layoutParams = params
}

@BindingAdapter("constraint_vertical", "constraint_vertical_start")
fun ConstraintLayout.layoutConstraintStart(constrainView: View, isStart: Boolean) {
    // Clones the layout's current constraints, changes one child's horizontal bias to 0 for start
    // or 1 for end, and applies the set back.
    val set = ConstraintSet()
    set.clone(this)
    val bias = if (isStart) {
        0.0f
    } else {
        1.0f
    }
    set.setHorizontalBias(constrainView.id, bias)
    set.applyTo(this)
}

@BindingAdapter("bind_requisite_vat_type")
fun setRequisiteVatType(textView: TextView, vatType: DocVatType?) {
    // Values other than the two known VAT types, and null, clear the text.
    val vatTypeStringId = when (vatType) {
        DocVatType.WITH_VAT -> R.string.wrhdoc_extend_with_vat
        DocVatType.WITHOUT_WAT -> R.string.wrhdoc_extend_without_vat
        else -> null
    }
    textView.text = vatTypeStringId?.let { id -> textView.context.getString(id) }
}

@BindingAdapter("setDocNomenclatureSnCount")
fun TextView.docNomenclatureSnCount(nomenclature: DocNomenclature) {
    val serialNumberConfirmedCount = nomenclature.serialNumberConfirmedCount
    val serialNumberConfirmedBaseCount = nomenclature.serialNumberConfirmedBaseCount
    // This string is only read in the osu branch below; without osu it would be the text "null".
    val serialNumberTotalBaseCount = when {
        nomenclature.osu != null && nomenclature.osu.needUseInc(nomenclature.documentType) -> {
            nomenclature.osu.incCount.toString()
        }
        else -> nomenclature.osu?.count.toString()
    }
    // The success icon appears only when a positive confirmed base equals the count and there is
    // no osu data. After that, osu shows its count, then a positive confirmed count is shown, and
    // otherwise the bare label.
    val countLabel = when {
        serialNumberConfirmedBaseCount > 0.0 && nomenclature.count == serialNumberConfirmedBaseCount && nomenclature.osu == null -> {
            context.asMobileIcon(SbisMobileIcon.Icon.smi_Successful.character.toString())
        }
        nomenclature.osu != null -> {
            "${context.getString(R.string.wrhdoc_nomenclature_list_sn_label)} $serialNumberTotalBaseCount"
        }
        serialNumberConfirmedCount > 0 -> {
            "${context.getString(R.string.wrhdoc_nomenclature_list_sn_label)} $serialNumberConfirmedCount"
        }
        else -> {
            context.getString(R.string.wrhdoc_nomenclature_list_sn_label)
        }
    }
    text = countLabel
}

@BindingAdapter("separatorText")
fun WarehousesMoveView.separatorText(@StringRes separatorTextId: Int) {
    // getText keeps any styling from the string resource, unlike getString.
    separatorText = resources.getText(separatorTextId)
}

fun formatDiscountPercent(resourcesProvider: ResourceProvider, percent: BigDecimal): String = when {
    percent < BigDecimal(.1) -> resourcesProvider.getString(R.string.wrhdoc_doc_discount_min_value)
    else -> TextFormatUtils.formattingCountInList(percent)
}

@BindingAdapter("nomenclature_selected_uuid", "nomenclature_selected_current", "nomenclature_selected_is_invisible", requireAll = false)
fun View.nomenclatureSelected(nomUuid: UUID?, selected: UUID?, isInvisible: Boolean?) {
    // A null nomenclature uuid is never selected, even when the selected uuid is also null.
    val isSelected = nomUuid?.let { it == selected } ?: false
    // A missing is_invisible counts as false; true switches from visible to visibleOrInvisible for
    // the unselected state.
    if (isInvisible ?: false) {
        visibleOrInvisible(isSelected)
    } else {
        visible(isSelected)
    }
}
