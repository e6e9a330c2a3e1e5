/*
 * Data binding adapters that turn serial number models into view state for the serial number
 * block. They set icon glyphs, shortened index and value text, background and text style from
 * counts and confirmation, the enabled state, the error color, and a composed counter legend. Each
 * adapter works on its own and runs when its bound attributes change, and none keeps state between
 * calls. The legend adapter derives confirmation flags from the document type and the kinds of
 * counters in the legend. It passes those flags and both counters into the serialNumberCounter
 * builder, and the two private helpers at the end map each counter variant to declared and
 * confirmed counts.
 */
@file:JvmName("BindingAttributesKt")

package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import java.util.UUID
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportedItemMatching
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberBlockLegend
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberCounter
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberCounterBuilder
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberType
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.getSupportedSerialNumberType
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.serialNumberCounter
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.PackageGroupHeaderExpressionView

/**
 * A null mode or any other mode clears the text, because the when yields null and ?.toString()
 * passes it through.
 */
@BindingAdapter("bind_display_mode_icon")
fun setDisplayModeIcon(textView: TextView, displayMode: DisplayMode?) {
    textView.text = when (displayMode) {
        DisplayMode.FLAT_LIST -> SbisMobileIcon.Icon.smi_ListView.character
        DisplayMode.TILE -> SbisMobileIcon.Icon.smi_ArrangePreviewContour.character
        else -> null
    }?.toString()
}

/**
 * Keeps only the last three digits behind an ellipsis, so 12345 shows as "…345" while 987 is shown
 * unchanged. A null number clears the text.
 */
@BindingAdapter("bind_ellipsis_serial_number_index")
fun setEllipsisIndex(textView: TextView, number: Int?) {
    textView.text = number?.toString()
            ?.let { string ->
                if (string.length > 3) {
                    "\u2026" + string.substring(string.length - 3, string.length)
                } else string
            }
}

/**
 * Null and empty values both clear the text. Otherwise only the last four characters are kept
 * behind an asterisk: "ABCDEFGH" gives index 4 and shows "*EFGH", while a value of four characters
 * or fewer gives an index of 0 or less and is shown whole.
 */
@BindingAdapter("bind_serial_number_value")
fun setEllipsisSerialNumber(textView: TextView, number: String?) {
    textView.text = number
            ?.let { if (it.isEmpty()) null else it }
            ?.let { serialNumber ->
                val index = (serialNumber.length - 4)
                if (index > 0) "*" + serialNumber.substring(index) else serialNumber
            }
}

/**
 * By default a BindingAdapter runs only when all of its listed attributes are bound, so both
 * attributes are needed. quantityInPack may be null, but packageCount may not.
 */
@BindingAdapter("bind_quantity_in_pack", "bind_package_count")
fun setPackageGroupExpression(
        view: PackageGroupHeaderExpressionView,
        quantityInPack: Int?,
        packageCount: Int,
) {
    view.setCounter(quantityInPack, packageCount)
}

/**
 * Only packages with a known count get a colored background. A count below snTotalCount selects
 * the error drawable and a count above it selects the attention drawable. For example, 3 of 5 is
 * an error, 6 of 5 is attention, and 5 of 5 is default.
 */
@BindingAdapter("bind_serial_number_background")
fun setSerialNumberBackground(view: View, serialNumber: SerialNumber?) {
    // These 0 fallbacks only matter for the comparisons, because the first branch already picks
    // the default drawable when serialNumber or its count is null.
    val count = serialNumber?.count ?: 0
    val gtin = serialNumber?.snTotalCount ?: 0

    val bg = when {
        serialNumber == null || serialNumber.count == null || !serialNumber.isPackage -> R.drawable.wrhdoc_bg_serial_number_default_ripple
        count < gtin -> R.drawable.wrhdoc_bg_serial_number_error_ripple
        count > gtin -> R.drawable.wrhdoc_bg_serial_number_attention_ripple
        else -> R.drawable.wrhdoc_bg_serial_number_default_ripple
    }
    view.background = ContextCompat.getDrawable(view.context, bg)
}

/**
 * A null serial number returns early, so the view keeps whatever appearance it already had.
 */
@BindingAdapter("bind_serial_number_current", "bind_serial_number_selected")
fun setSerialNumberConfirmedTextColor(textView: TextView, serialNumber: SerialNumber?, selectedUuid: UUID?) {
    if (serialNumber == null) return
    val isNeedToConfirm = serialNumber.isIncome && serialNumber.isConfirmed != true
    // Selection takes priority: the selected item gets the Selected style even if it is
    // unconfirmed. An item needs confirmation only when it is incoming and isConfirmed is false or
    // null.
    val style = when {
        serialNumber.uuid == selectedUuid -> R.style.TextAppearance_Wrhdoc_SerialNumber_Selected
        !isNeedToConfirm -> R.style.TextAppearance_Wrhdoc_SerialNumber_Confirmed
        else -> R.style.TextAppearance_Wrhdoc_SerialNumber_Unconfirmed
    }
    // Before API 23 only the overload that takes a Context exists, which is why the call branches
    // here.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        @Suppress("DEPRECATION") //Для обратной совместимости
        textView.setTextAppearance(textView.context, style)
    } else {
        textView.setTextAppearance(style)
    }
}

/**
 * Packages are always enabled. A non-package item is disabled only when its editStatus is
 * read-only and either the document is not editable or editStatusManual is also read-only. For
 * example, a read-only status in an editable document with a writable manual status stays enabled.
 */
@BindingAdapter("bind_serial_number_enabled")
fun setSerialNumberEnabled(view: View, item: SerialNumberItem.SerialNumber?) {
    val number = item?.serialNumber
    val isEnabled = when {
        item == null || number == null -> false
        number.isPackage -> true
        SerialNumber.isReadOnly(number.editStatus)
                && (!item.documentIsEditable || SerialNumber.isReadOnly(number.editStatusManual)) -> false
        else -> true
    }
    view.isEnabled = isEnabled
}

/**
 * When counters is null the text is cleared. Otherwise the legend text is built from the counters
 * and the flags derived below.
 */
@BindingAdapter("bind_serial_number_item_counter", "bind_nomenclature_counter", "bind_drugs_flow_type_counter")
fun setSerialNumberItemCounter(
    textView: TextView,
    counters: SerialNumberBlockLegend?,
    nomenclature: DocNomenclature,
    isDrugsFlowType: Boolean?
) {
    val context = textView.context
    // A supported item-matching document whose nomenclature has no id is labeled as marked
    // products, whatever its serial number type is.
    val itemCounterText = when {
        nomenclature.documentType.isSupportedItemMatching() && nomenclature.nomenclatureId == null -> {
            context.getString(R.string.wrhdoc_serial_number_marked_product_counter)
        }
        else -> {
            when (nomenclature.getSupportedSerialNumberType()) {
                SerialNumberType.SERIAL_NUMBER -> context.getString(R.string.wrhdoc_serial_number_serial_number_counter)
                SerialNumberType.EXCISE_STAMP -> context.getString(R.string.wrhdoc_serial_number_excise_stamps_counter)
                SerialNumberType.MARKING_CODE -> context.getString(R.string.wrhdoc_serial_number_marked_product_counter)
            }
        }
    }

    val isShippingIncDoc = nomenclature.documentType == DocumentType.SHIPPING_INC
    // Confirmation is possible only in shipping incoming documents that are drugs flow, incoming
    // EDO, or confirm-only. Because the non-short-circuit and/or are used,
    // serialNumbersCanOnlyConfirm() is evaluated even for other document types.
    val isDocCanConfirmSnOrPack = isShippingIncDoc and ((isDrugsFlowType == true) or nomenclature.isIncomeEdo or nomenclature.serialNumbersCanOnlyConfirm())
    // Release acts get serial number confirmation but not pack confirmation, because
    // isDocCanConfirmSnOrPack stays false for them.
    val isNeedToConfirmNomenclatures = isDocCanConfirmSnOrPack || nomenclature.documentType == DocumentType.RELEASE_ACT
    // This is true only when some serial numbers are confirmed, meaning a PartialConfirmed or
    // ConfirmedAll counter. UnconfirmedAll and null do not count.
    val isNeedToConfirmSnTitle = (counters?.serialNumberCounter is SerialNumberCounter.PartialConfirmed || counters?.serialNumberCounter is SerialNumberCounter.ConfirmedAll)
    // Pack confirmation also turns on when only the serial numbers have confirmations, as long as
    // the document can confirm. For example, an incoming EDO shipping document with a
    // PartialConfirmed serial number counter and no pack counter still sets this flag to true.
    val isNeedToConfirmPack = (counters?.packCounter is SerialNumberCounter.PartialConfirmed || counters?.packCounter is SerialNumberCounter.ConfirmedAll
            || isNeedToConfirmSnTitle)
            && isDocCanConfirmSnOrPack

    textView.text = counters?.let {
        serialNumberCounter {
            ratioSeparator = context.getString(R.string.wrhdoc_serial_number_counter_concatenate_separator)
            serialNumberCounterTitle = itemCounterText
            // The serial number confirm title is suppressed whenever the pack confirm title is
            // shown, so the two are never both set.
            needConfirmSnTitle = isNeedToConfirmSnTitle && isNeedToConfirmNomenclatures && !isNeedToConfirmPack
            needConfirmPackTitle = isNeedToConfirmPack
            snCounterConfirmTitle = when {
                // needConfirmSnTitle here reads the builder property assigned just above, so this
                // assignment must stay after that one.
                isNeedToConfirmPack || (needConfirmSnTitle && counters.packCounter == null) -> {
                    context.getString(R.string.wrhdoc_serial_number_confirm_counter_title)
                }
                else -> context.getString(R.string.wrhdoc_serial_number_confirm_with_package_counter_title)
            }

            // The confirmed pack color is set only when the document can confirm; otherwise no
            // color is assigned here.
            packageRatio {
                if (isDocCanConfirmSnOrPack) {
                    confirmedPackCountColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_black1)
                }
                separator(context.getString(R.string.wrhdoc_serial_number_counter_separator))
                packageCounterTitle(when {
                    isNeedToConfirmPack -> context.getString(R.string.wrhdoc_serial_number_package_counter_with_confirm)
                    else -> context.getString(R.string.wrhdoc_serial_number_package_counter)
                })
                // A null pack counter adds no pack counts.
                applyPackCounter(counters.packCounter)
                needPackageSeparator = isNeedToConfirmPack
            }

            val oldCounters = counters.serialNumberCounter

            // The confirmed serial number color follows isNeedToConfirmNomenclatures, so release
            // acts get it even though their pack color is left unset.
            snRatio {
                if (isNeedToConfirmNomenclatures) {
                    confirmedSerialNumberColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_black1)
                }
                separator(context.getString(R.string.wrhdoc_serial_number_counter_separator))
                applySerialNumberCounter(oldCounters)
                // Like needPackageSeparator above, this separator depends only on pack
                // confirmation.
                needSnSeparator = isNeedToConfirmPack
            }
        }
    }
}

/**
 * This only ever sets the error color. A false or null flag leaves the current color as it is
 * rather than resetting it.
 */
@BindingAdapter("bind_serial_number_additional_status_color")
fun setSerialNumberTriangleColor(textView: TextView, serialNumber: SerialNumber?) {
    when (serialNumber?.isError) {
        true -> textView.setTextColor(ContextCompat.getColor(textView.context, ru.gardetra.sbis.design.R.color.text_color_error))
        false, null -> Unit // Do nothing
    }
}

/**
 * ConfirmedAll sets only the confirmed count and UnconfirmedAll sets only the declared count.
 * PartialConfirmed sets both, declared first. A null counter or any other variant adds no counts.
 */
private fun SerialNumberCounterBuilder.Package.applyPackCounter(packCounter: SerialNumberCounter?) {
    when (packCounter) {
        is SerialNumberCounter.ConfirmedAll -> confirmedPackCount(packCounter.confirmedCount)
        is SerialNumberCounter.UnconfirmedAll -> declaredPackCount(packCounter.declaredCount)
        is SerialNumberCounter.PartialConfirmed -> {
            declaredPackCount(packCounter.declaredCount)
            confirmedPackCount(packCounter.confirmedCount)
        }
        else -> Unit
    }
}

/**
 * Applies the same variant-to-count mapping as applyPackCounter, but to the serial number builder.
 */
private fun SerialNumberCounterBuilder.SerialNumber.applySerialNumberCounter(counter: SerialNumberCounter?) {
    when (counter) {
        is SerialNumberCounter.ConfirmedAll -> confirmedSerialNumberCount(counter.confirmedCount)
        is SerialNumberCounter.UnconfirmedAll -> declaredSerialNumberCount(counter.declaredCount)
        is SerialNumberCounter.PartialConfirmed -> {
            declaredSerialNumberCount(counter.declaredCount)
            confirmedSerialNumberCount(counter.confirmedCount)
        }
        else -> Unit
    }
}
