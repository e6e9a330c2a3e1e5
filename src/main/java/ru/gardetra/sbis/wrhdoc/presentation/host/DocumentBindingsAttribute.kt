/*
 * Turns a document's sync, posting, error, signing and discount flags into a row of colored
 * icon-font glyphs in a TextView, and styles the sum text by posting status. The status adapter
 * checks these sources in a fixed order and sends each match to appendIcon. appendIcon adds a
 * spaced, colored glyph to one shared builder, so the order of the checks is the left-to-right
 * order of the icons. Once all checks are done, the adapter sets the text and shows or hides the
 * view. setDocumentSumTextColor is separate and shares no state with the icon code.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.common.util.getCompatColor
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.CbucIcon
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentPostingState
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentSigningState
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Binding adapter для установки в TexView разных иконок статусов
 */
@BindingAdapter(value = ["set_document_statuses_icons", "set_document_statuses_icons_brief"], requireAll = false)
fun TextView.setDocumentStatusesIcons(document: Document, brief: Boolean = false) {
    // The one builder that every appendIcon call in this function adds to; nothing reaches the
    // TextView until the final assignment.
    val spannable = SpannableStringBuilder()

    //Если есть не синхронизированные, нужно показывать соответсвующую иконку
    if (!brief && document.isDocumentNotSync()) {
        // Brief mode drops only this unsync icon and the discount icon below; the posting, error
        // and signing icons still appear.
        appendIcon(spannable, this, SbisMobileIcon.Icon.smi_Refresh.character.toString(), R.color.text_color_error)
    }
    // Each non-null posting state adds one glyph and null adds none. The closed variants use
    // smi_Successful2 instead of smi_Successful, and the color tells success, error or queue
    // apart.
    when (document.postingState) {
        DocumentPostingState.ERROR -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_AlertNull.character.toString(),
                R.color.text_color_error
            )
        }
        DocumentPostingState.ACCEPTED -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Successful.character.toString(),
                R.color.palette_colorSuccess
            )
        }
        DocumentPostingState.ACCEPTED_CLOSED -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Successful2.character.toString(),
                R.color.palette_colorSuccess
            )
        }
        DocumentPostingState.ACCEPTED_WITH_ERRORS -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Successful.character.toString(),
                R.color.text_color_error
            )
        }
        DocumentPostingState.ACCEPTED_WITH_ERRORS_CLOSED -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Successful2.character.toString(),
                R.color.text_color_error
            )
        }
        DocumentPostingState.ACCEPTED_IN_QUEUE -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Successful.character.toString(),
                R.color.text_color_blue_icon
            )
        }
        DocumentPostingState.ACCEPTED_IN_QUEUE_CLOSED -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Successful2.character.toString(),
                R.color.text_color_blue_icon
            )
        }
        DocumentPostingState.UNACCEPTED_CLOSED -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Successful2.character.toString(),
                R.color.palette_alpha_color_black4
            )
        }
        // No posting state adds no icon.
        null -> {
            // Nothing to do
        }
        DocumentPostingState.FAILED_PROCESSING -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Negative.character.toString(),
                R.color.text_color_error
            )
        }
        DocumentPostingState.SUCCESSFULLY_PROCESSING -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Successful.character.toString(),
                R.color.palette_colorSuccess
            )
        }
    }
    // This check does not depend on the posting state, so an ERROR state with error text shows two
    // alert glyphs in a row.
    if (document.docErrorText != null) {
        appendIcon(spannable, this, SbisMobileIcon.Icon.smi_AlertNull.character.toString(), R.color.text_color_error)
    }
    // Glyphs from CbucIcon pass true so they are drawn in the Cbuc icon typeface; SbisMobileIcon
    // glyphs keep the view's own typeface.
    when (document.signingState) {
        DocumentSigningState.SEND -> {
            appendIcon(
                spannable,
                this,
                CbucIcon.Icon.cbi_Sent2.character.toString(),
                R.color.text_color_black_4,
                true
            )
        }
        DocumentSigningState.SEND_ACCEPTANCE_EXPECTED -> {
            appendIcon(
                spannable,
                this,
                CbucIcon.Icon.cbi_Sent2.character.toString(),
                R.color.palette_color_blue6,
                true
            )
        }
        DocumentSigningState.SIGN_REJECTED -> {
            appendIcon(
                spannable,
                this,
                CbucIcon.Icon.cbi_SignatureNone.character.toString(),
                R.color.text_color_error,
                true
            )
        }
        DocumentSigningState.SIGN_EXPECTED -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_WaitingSignature.character.toString(),
                R.color.text_color_black_4
            )
        }
        DocumentSigningState.SEND_ERROR -> {
            appendIcon(
                spannable,
                this,
                CbucIcon.Icon.cbi_Exclamation.character.toString(),
                R.color.text_color_error,
                true
            )
        }
        DocumentSigningState.INVITATION_SEND -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_dispatchPlane.character.toString(),
                R.color.text_color_black_4
            )
        }
        DocumentSigningState.SIGN_INTERRUPTED_BY_CONTRACTOR -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_navBarClose.character.toString(),
                R.color.text_color_black_4
            )
        }
        DocumentSigningState.SIGN_CANCELLED -> {
            appendIcon(
                spannable,
                this,
                SbisMobileIcon.Icon.smi_Negative.character.toString(),
                R.color.text_color_error
            )
        }
        DocumentSigningState.SIGN_ON_PAPER -> {
            // Paper signing adds an icon only for SHIPPING_INC documents; for any other type this
            // state adds nothing.
            if (document.type == DocumentType.SHIPPING_INC) {
                appendIcon(
                    spannable,
                    this,
                    SbisMobileIcon.Icon.smi_editMessage2x.character.toString(),
                    R.color.text_color_black_4
                )
            }
        }
        DocumentSigningState.SIGN_ACCEPTED -> {
            appendIcon(
                spannable,
                this,
                CbucIcon.Icon.cbi_Signature.character.toString(),
                R.color.text_color_black_4,
                true
            )
        }
        DocumentSigningState.HAS_DISCREPANCIES -> {
            appendIcon(
                spannable,
                this,
                CbucIcon.Icon.cbi_Alert.character.toString(),
                R.color.palette_colorAttention,
                true
            )
        }
        null -> Unit
    }

    // A null discountFlag adds no icon; true gives a gray discount glyph and false a blue one.
    document.discountFlag?.let {
        if (!brief) {
            val color = if (it) R.color.text_color_black_4 else R.color.palette_color_blue6
            appendIcon(spannable, this, SbisMobileIcon.Icon.smi_Discount2.character.toString(), color)
        }
    }

    // The builder carries its spans into the view, so the colors and typefaces set by appendIcon
    // are kept.
    text = spannable
    // If no branch appended anything, the builder is empty and the view is hidden rather than left
    // as an empty gap.
    visible(!spannable.isBlank())
}

//Добавляем иконку в строку и окрашиваем её заданым цветом
private fun appendIcon(
    spannable: SpannableStringBuilder,
    textView: TextView,
    char: String,
    colorRes: Int,
    isCbucIcon: Boolean = false
) {
    // The leading space separates icons. After two calls with glyphs A and B the builder holds " A
    // B".
    spannable.append(" $char")
    // Every caller passes a single Char turned into a String, so lastIndex is the glyph's index.
    // For example, appending " B" to " A" gives length 4, lastIndex 3, and a span of 3 to 4 over
    // B.
    val firstIndex = spannable.lastIndex
    val color = textView.context.getCompatColor(colorRes)
    // The exclusive-exclusive flags keep the span from growing over text appended by later calls,
    // so each glyph keeps only its own color.
    spannable.setSpan(ForegroundColorSpan(color), firstIndex, firstIndex + char.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The typeface span covers the same range as the color span. Without it a Cbuc glyph would be
    // drawn with the view's default font.
    if (isCbucIcon) {
        val typeface = TypefaceManager.getCbucIconTypeface(textView.context)
        spannable.setSpan(CustomTypefaceSpan(typeface), firstIndex, firstIndex + char.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Binding adapter на изменение цвета общей суммы.
 */
@BindingAdapter("document_sum_text_color")
fun setDocumentSumTextColor(textView: TextView, document: Document) {
    val resources = textView.context.resources
    // Document types that cannot be posted are treated as posted, so they always get the normal
    // style.
    val isPostedDoc = if (document.type.canDocumentBePosted()) document.posted else true
    // Posted documents get black, larger title text; unposted ones get gray body-size text. The
    // color comes from this module's R, while the gray and the sizes come from the design R.
    val textColor = if (isPostedDoc) ru.gardetra.sbis.wrhdoc.R.color.wrhdoc_color_black else R.color.palette_color_gray4
    val textSize = if (isPostedDoc) R.dimen.size_title2_scaleOff else R.dimen.size_body1_scaleOff
    textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    // getDimension already returns pixels, so using the pixel unit keeps the size from being
    // scaled a second time.
    textView.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(textSize))
}
