/*
 * Keeps a quantity typed into an EditText in number form, with at most 8 integer digits, at most 6
 * fraction digits and '.' as the decimal point, reformatting it through the DecimalFormat below.
 * Each of the three TextWatcher callbacks may rewrite the text through setTextSilently, which
 * detaches the watcher so the rewrite does not re-enter it. suppressChanges is cleared at the
 * start of every edit in beforeTextChanged. When set, it tells the later callbacks of the same
 * edit that the text was already rewritten. Every path through afterTextChanged ends by passing
 * the current text to textListener.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.max

@SuppressLint("SetTextI18n")
internal class CountTextWatcher(
    private val editText: EditText,
    private val textListener: ((String) -> Unit)? = null,
) : TextWatcher {

    /**
     * Set once a callback has rewritten the text for the current edit; then onTextChanged returns
     * at once and afterTextChanged only notifies the listener.
     */
    private var suppressChanges = false
    private val maxFractionDigits = 6
    private val maxIntegerDigits = 8
    /**
     * Caps integer and fraction digits and drops trailing fraction zeros, since
     * minimumFractionDigits is 0; symbols and rounding come from TextFormatUtils.
     */
    private val format: DecimalFormat = DecimalFormat().apply {
        maximumFractionDigits = maxFractionDigits
        minimumFractionDigits = 0
        maximumIntegerDigits = maxIntegerDigits
        roundingMode = TextFormatUtils.DIGIT_ROUNDING_MODE
        decimalFormatSymbols = TextFormatUtils.decimalSymbols
    }

    private fun formatText(text: String): String {
        // Grouping separators are stripped so the text parses as a plain number. With a space
        // separator, "12 345.5" becomes "12345.5".
        val textWithoutFormat = text.replace(format.decimalFormatSymbols.groupingSeparator.toString(), "")
        // Text that does not parse, including a lone "-", falls back to zero and formats as "0".
        val decimal = textWithoutFormat.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return format.format(decimal)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        suppressChanges = false
        // Only net deletions are handled here: count <= after means the edit inserts or replaces
        // with at least as much text.
        if (s == null || count <= after) return
        val dotPosition = s.indexOf('.')

        // Deleting the only dot, when it is not the last character, rebuilds the same string, so
        // the dot stays and the cursor moves before it.
        if (s[start] == '.') {
            var countDots = 0
            for (i in s.indices) {
                if (s[i] == '.') countDots++
            }
            if (countDots <= 1 && start != s.lastIndex) {
                setTextSilently(
                    "${s.subSequence(0, start)}.${
                        s.subSequence(start + 1, s.length)
                    }"
                )
                editText.setSelection(start)
                suppressChanges = true
                return
            }
        }

        // A deletion in the fraction part is applied directly, skipping reformatting.
        if (dotPosition != -1 && dotPosition < start) {
            suppressChanges = true
            setTextSilently(s.removeRange(start, start + count))
            editText.setSelection(start)
            return
        }

        // Deleting a separator space also removes the digit before it. In "12 345", deleting index
        // 2 gives "1345" with the cursor at 1.
        if (s[start] == ' ' && start != 0) {
            suppressChanges = true
            setTextSilently("${s.subSequence(0, start - 1)}${s.subSequence(start + 1, s.length)}")
            editText.setSelection(start - 1)
            return
        }
        // Clearing the whole text leaves "0" instead of an empty field.
        if (count - after == s.length) {
            suppressChanges = true
            setTextSilently("0")
            return
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null || suppressChanges) {
            return
        }
        var dotPosition = s.indexOf('.')
        var countDots = 0
        for (i in s.indices) {
            if (s[i] == '.') countDots++
        }
        // A second dot was typed. The character at start is removed and the cursor lands just
        // after the remaining dot. For example, "1.2.5" from typing at index 1 becomes "12.5" with
        // the cursor at 3.
        if (countDots > 1) {
            if (dotPosition == start) dotPosition = s.indexOf('.', dotPosition + 1)
            setTextSilently("${s.subSequence(0, start)}${s.subSequence(start + 1, s.length)}")
            val selection = if (dotPosition > start) dotPosition else dotPosition + 1
            editText.setSelection(selection)
            suppressChanges = true
            return
        }

        // Pure insertion.
        if (before == 0) {
            val countFractionDigits = s.lastIndex - dotPosition
            // More than 6 fraction digits: one character is dropped, namely the one after the
            // inserted text if there is one, otherwise the inserted character itself.
            if (dotPosition != -1 && countFractionDigits > maxFractionDigits) {
                suppressChanges = true
                if (s.length > start + count) {
                    setTextSilently(s.replaceRange(start + count..start + count, ""))
                    editText.setSelection(start + count)
                } else {
                    setTextSilently(s.replaceRange(start..start, ""))
                    editText.setSelection(start)
                }
                return
            }

            // The inserted dot is not reformatted, because formatting would drop a trailing "."
            // ("12." would become "12"). A leading dot becomes "0.".
            if (start == dotPosition) {
                if (start == 0) {
                    suppressChanges = true
                    setTextSilently("0$s")
                    editText.setSelection(1)
                } else if (start == s.lastIndex) {
                    suppressChanges = true
                    setTextSilently(s)
                    editText.setSelection(s.length)
                }
                return
            }
            // Fraction digits within the limit are kept as typed, so "1.50" is not shortened to
            // "1.5" while typing.
            if (dotPosition != -1 && dotPosition < start && s.length - dotPosition - 1 <= maxFractionDigits) {
                suppressChanges = true
                setTextSilently(s)
                editText.setSelection(start + 1)
                return
            }
            // A digit typed in front of a lone "0" replaces it, so "50" becomes "5".
            if (start == 0 && count == 1 && s.length == 2 && s.last() == '0') {
                suppressChanges = true
                setTextSilently(s.first().toString())
                editText.setSelection(1)
                return
            }
            val integerPart = if (dotPosition != -1) {
                s.subSequence(0, dotPosition)
            } else {
                s
            }
            // Whitespace is excluded, so separator spaces do not count toward the 8-digit limit.
            val amountDigits = integerPart.count { !it.isWhitespace() }
            // The excess digits next to the insertion point are deleted, stepping past a grouping
            // separator. The result is then reformatted, and the cursor is shifted by the change
            // in length.
            if (amountDigits > maxIntegerDigits) {
                suppressChanges = true
                val editedText = StringBuilder(s)
                val change = if (start > amountDigits) start else start + 1
                val correctChange = if (editedText[change] == TextFormatUtils.decimalSymbols.groupingSeparator) change + 1 else change
                editedText.delete(correctChange, correctChange + (amountDigits - maxIntegerDigits))
                val text = formatText(editedText.toString())
                if (text != editedText.toString()) {
                    val selectionStart = editText.selectionStart + 1
                    val length = editedText.toString().length
                    setTextSilently(text)
                    editText.setSelection(
                        max(selectionStart + (text.length - length), 0)
                            .coerceAtMost(text.length)
                    )
                } else {
                    setTextSilently(editedText)
                    editText.setSelection(correctChange)
                }
            }
        } else {
            // A shorter replacement in the fraction part inserts a "0" at start, which keeps later
            // digits in their places.
            if (dotPosition != -1 && before > 0 && count < before && start > dotPosition) {
                setTextSilently(
                    buildString {
                        append(s.subSequence(0, start))
                        append("0")
                        if (s.length >= start + 1) {
                            append(s.subSequence(start, s.length))
                        }
                    }
                )
                editText.setSelection(start)
                suppressChanges = true
                return
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isEmpty() || suppressChanges) {
            textListener?.invoke(editText.text.toString())
            return
        }
        val dotPosition = s.indexOf('.')

        // A leading zero before a longer integer part is removed, so "05.3" becomes "5.3".
        if (s.startsWith("0") && dotPosition > 1) {
            setTextSilently(s.replaceFirst(regex = "0".toRegex(), ""))
            editText.setSelection(1)
            textListener?.invoke(editText.text.toString())
            return
        }

        // A leading dot gets a zero in front, so ".5" becomes "0.5".
        if (s.startsWith(".")) {
            setTextSilently("0$s")
            textListener?.invoke(editText.text.toString())
            return
        }

        val text = formatText(s.toString())
        if (text == s.toString()) {
            textListener?.invoke(editText.text.toString())
        } else {
            val selectionStart = editText.selectionStart
            val length = s.toString().length
            setTextSilently(text)
            // The cursor moves by the length change from formatting, so it stays next to the same
            // digit when a separator is added or removed.
            editText.setSelection(max(selectionStart + (text.length - length), 0))
            textListener?.invoke(editText.text.toString())
        }
    }

    /**
     * Removal must come before setText and re-adding after it; otherwise setText would run these
     * callbacks again. setText resets the cursor, so callers set the selection afterwards.
     */
    private fun setTextSilently(text: CharSequence?) {
        editText.removeTextChangedListener(this)
        editText.setText(text)
        editText.addTextChangedListener(this)
    }

}
