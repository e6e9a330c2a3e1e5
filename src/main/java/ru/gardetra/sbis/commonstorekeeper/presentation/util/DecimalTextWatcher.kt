/*
 * Keeps a number in an EditText formatted by the given DecimalFormat while the user types.
 * beforeTextChanged and onTextChanged examine each raw edit and may rewrite the text at once: they
 * guard the fraction separator, cap integer and fraction digits, and refill deleted fraction
 * digits with zero. afterTextChanged then reformats through formatText and restores the cursor.
 * The ignoreChanges flag tells later callbacks of the same edit that the text was already
 * rewritten. setTextSilently uses the enabled flag to mute the callbacks its own setText triggers.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Содержит стандартные методы для [TextWatcher],
 * с добавлением ограничения числа цифр до и после запятой,
 * а также возможностью ввода только цифр
 *
 * @param editText текстовое поле, для которого требуется данный наблюдатель
 * @param maxFractionDigits максимальное к-во цифр после запятой
 * @param appendZeroAfterDot добавлять ли ноль автоматически, если после запятой цифр не осталось
 */
class DecimalTextWatcher(
    private val editText: EditText,
    private val decimalFormat: DecimalFormat,
    private val maxFractionDigits: Int = decimalFormat.maximumFractionDigits,
    private val appendZeroAfterDot: Boolean = true,
    private val changeListener: ((String) -> Unit)? = null
) : TextWatcher {

    /**
     * Enforced in onTextChanged on the characters before the separator, not counting grouping
     * separators or minus signs.
     */
    private val maxIntegerDigits = decimalFormat.maximumIntegerDigits
    /**
     * Captured once so formatText can put the minimum back after raising it temporarily.
     */
    private val minFractionDigits = decimalFormat.minimumFractionDigits
    /**
     * Only the grouping separator is read from these symbols; the fraction separator is matched as
     * a literal '.' throughout.
     */
    private val formatSymbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
    /**
     * Set when a callback has already rewritten the text for the current edit, so later callbacks
     * of that edit skip their work; cleared at the start of every beforeTextChanged.
     */
    private var ignoreChanges = false
    /**
     * False only while setTextSilently runs, making all three callbacks return at once for the
     * nested events of its setText.
     */
    private var enabled: Boolean = true
    /**
     * Cursor position computed in beforeTextChanged for deletions at index 0, applied in
     * afterTextChanged only when reformatting leaves the text unchanged.
     */
    private var pendingSelection: Int? = null

    /**
     * Moves a misplaced minus to the front: only the first '-' is examined, so "12-3" becomes
     * "-123", while a leading minus leaves the text as is.
     */
    private fun removeExtraMinus(text: String): String {
        val minusIndex = text.indexOf("-")
        return if (minusIndex > 0) "-" + text.removeRange(minusIndex, minusIndex + 1) else text
    }

    /**
     * Действие, выполняющееся после того, как текст изменился
     */
    override fun afterTextChanged(sequence: Editable?) {
        if (!enabled) return
        sequence?.let {
            if (!ignoreChanges) {
                val separatorIndex = it.indexOf('.')
                // A leading zero before a separator at index 2 or later, as in "05.00", is dropped
                // to give "5.00", and the cursor goes after the first digit; with no separator
                // indexOf gives -1 and the text is reformatted instead.
                if (sequence.startsWith("0") && separatorIndex > 1) {
                    setTextSilently("0".toRegex().replaceFirst(sequence, ""))
                    editText.setSelection(1)
                } else {
                    var s = sequence.toString()
                    // A bare leading separator gets a zero, so ".5" is formatted as "0.5".
                    if (s.startsWith(".")) {
                        s = "0$s"
                    }
                    val formatted = formatText(s)
                    if (formatted != s) {
                        val start = editText.selectionStart
                        val end = editText.selectionEnd
                        val oldLength = s.length
                        setTextSilently(formatted)
                        // Если изначально в строке один символ и мы в последней/первой позиции,
                        // то это значит, что мы добавляем к числу до запятой второй,
                        // в этом случае не учитывая разницу в длинне строк мы избегает исправления позиции курсора.
                        // 3 случая когда нужно пересчитывать позицию
                        // 1) s - "0"   added: "4" editable.length = 2 start = 0
                        // 2) s - "0"   added: ""  editable.length = 0 start = 0
                        // 3) s - "0.0" added: "1" editable.length = 3 start = 1
                        val selection =
                            if (start == 1 && end == 1 && s.length == 1) {
                                // One-character text with the cursor at 1 keeps the cursor at 1
                                // instead of adding the length difference.
                                1
                            } else {
                                // Only growth moves the cursor: with a format that only adds
                                // grouping, "1234" with the cursor at 4 becomes "1 234", offset 1,
                                // cursor 5; a shrink leaves the cursor at start, clamped to the
                                // new length.
                                val offset = formatted.length - oldLength
                                val result = (start + Math.max(0, offset))
                                Math.min(formatted.length, Math.max(result, 0))
                            }
                        editText.setSelection(selection)
                    } else if (pendingSelection != null) {
                        // Applies the cursor planned for a deletion at index 0 when formatting did
                        // not touch the text.
                        editText.setSelection(pendingSelection!!)
                    }
                }
            }
        }
        // Reports the final field text after every edit not made by setTextSilently, including
        // edits already handled through ignoreChanges.
        changeListener?.invoke(editText.text.toString())
    }

    /**
     * Непосредственно форматирует само число
     *
     * @param s строка, в которой представлено число
     */
    private fun formatText(s: String): String {
        val withoutGroupingSeparators = removeGroupingSeparators(s)
        val withoutExtraMinus = removeExtraMinus(withoutGroupingSeparators)
        // In DecimalFormat, setting a minimum above the maximum also raises the maximum, so the
        // maximum is saved here and restored below.
        val maxFractionBefore = decimalFormat.maximumFractionDigits
        // Raising the minimum to the typed fraction length keeps typed trailing zeros: "1.50"
        // stays "1.50" under a format whose minimum is 0.
        decimalFormat.minimumFractionDigits = kotlin.math.max(
            countDecimalCharsInDigits(withoutExtraMinus),
            decimalFormat.minimumFractionDigits
        )
        // Text that is not a number, such as a lone "-", formats as zero.
        val formattedText = decimalFormat.format(withoutExtraMinus.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        // Both limits are reset so the format is unchanged between calls; the minimum returns to
        // its construction-time value.
        decimalFormat.minimumFractionDigits = minFractionDigits
        decimalFormat.maximumFractionDigits = maxFractionBefore
        return formattedText
    }

    /**
     * Действие, выполняющееся перед изменением текста
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, after: Int) {
        if (!enabled) return
        // State left from the previous edit is cleared before this one is examined.
        ignoreChanges = false
        pendingSelection = null
        // Only edits that remove more characters than they insert are handled here.
        if (before > after) {
            // Не даём удалить единственный разделитель дробной части
            if (sequence!![start] == '.') {
                var index = 0
                var counter = 0
                while (index < sequence.length) {
                    if (sequence[index] == '.') counter++
                    index += 1
                }
                // When this is the only separator, the text is set back unchanged with the cursor
                // before the separator, and ignoreChanges keeps afterTextChanged from reformatting
                // it.
                if (counter <= 1) {
                    setTextSilently(
                        "${sequence.subSequence(0, start)}" +
                                "." +
                                "" + sequence.subSequence(start + 1, sequence.length)
                    )
                    editText.setSelection(start)
                    ignoreChanges = true
                    return
                }
            }
            // При попытке стереть самый первый символ после разделителей, не удаляя разделитель,
            // ставим курсор обратно
            if (sequence[start] == ' ' && start != 0) {
                // Deleting a space other than at index 0 removes it together with the character
                // before it: deleting the space in "1 234" gives "234" with the cursor at 0.
                setTextSilently(
                    "${sequence.subSequence(0, start - 1)}" +
                            "${sequence.subSequence(start + 1, sequence.length)}"
                )
                editText.setSelection(start - 1)
                ignoreChanges = true
            } else if (start == 0 && sequence.length == before && maxFractionDigits == 0) {
                // Clearing the whole text of an integer-only field leaves "0".
                setTextSilently("0")
                ignoreChanges = true
            } else if (start == 0) {
                // Deleting at index 0 moves the cursor back by the number of removed characters,
                // floored at 0: cursor 3 with 2 characters deleted gives 1.
                pendingSelection = kotlin.math.max(editText.selectionStart - (before - after), 0)
            }
        }
    }

    /**
     * Counts characters after the first '.': "12.345" gives 3; "12." and text without a separator
     * give 0.
     */
    private fun countDecimalCharsInDigits(digits: String): Int {
        val separatorIndex = digits.indexOf('.')
        return if (separatorIndex == -1) 0 else digits.lastIndex - separatorIndex
    }

    private fun removeGroupingSeparators(str: String): String {
        // With a space as grouping separator, "1 234.5" becomes "1234.5".
        var result = str
        formatSymbols.groupingSeparator.let {
            result = result.replace(it.toString(), "")
        }
        return result
    }

    /**
     * Устанавливает текст без последующих событий
     * от измения текста в поле ввода
     */
    private fun setTextSilently(input: CharSequence) {
        enabled = false
        editText.setText(input)
        enabled = true
    }

    /**
     * Действие, выполняющееся в процессе изменения текста
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, after: Int) {
        if (!enabled) return
        sequence?.let {
            // Leaves the text alone when beforeTextChanged already rewrote it for this edit.
            if (ignoreChanges) {
                return
            }
            val lastIndexDec = sequence.indexOf('.')
            val hasDecimalSeparator = (lastIndexDec != -1)
            var separatorsNum = 0
            var i = 0
            while (i < sequence.length) {
                if (sequence[i] == '.') separatorsNum++
                i += 1
            }
            // Если введён второй разделитель, отменяем ввод
            if (separatorsNum > 1) {
                // A second separator is undone by cutting out the inserted characters. indexOffset
                // is the old separator, taken as the next '.' when the new one was typed before
                // it. Typing "." at the end of "12.5" gives back "12.5" with the cursor at 3, just
                // after the separator.
                var indexOffset = lastIndexDec
                if (lastIndexDec == start) {
                    indexOffset = sequence.indexOf('.', lastIndexDec + 1)
                }
                val filtered = "${sequence.subSequence(0, start)}" +
                        "${sequence.subSequence(start + after, sequence.length)}"
                setTextSilently(filtered)
                val newIndexOffset = if (indexOffset > start) indexOffset else indexOffset + 1
                editText.setSelection(Math.min(newIndexOffset, filtered.length))
                ignoreChanges = true
            } else if (before == 0) {    /* добавление только после ввода */
                if (hasDecimalSeparator && maxFractionDigits > 0 && start > lastIndexDec) {
                    val decimalNumsAmount = sequence.length - lastIndexDec - 1
                    when {
                        // When text follows the insertion, the character right after it is
                        // removed, so typing overwrites: "1.50" plus "7" at 3 gives "1.57" with
                        // the cursor at 4.
                        sequence.length > start + after -> {
                            setTextSilently(sequence.replaceRange(start + after..start + after, ""))
                            editText.setSelection(start + after)
                            ignoreChanges = true
                        }
                        // At the end of the text, a digit beyond the limit is removed: with a
                        // limit of 2, "1.579" goes back to "1.57".
                        decimalNumsAmount > maxFractionDigits -> {
                            setTextSilently(sequence.replaceRange(start..start, ""))
                            editText.setSelection(start)
                            ignoreChanges = true
                        }
                    }
                }
                // Если курсор в первой позиции после разделителя,
                // переходим на вторую для удобства
                else if (hasDecimalSeparator && lastIndexDec == start && sequence.endsWith('.')) {
                    // Typing the separator at the end appends a zero: "12" plus "." becomes "12.0"
                    // with the cursor at 3.
                    setTextSilently(sequence.toString() + "0")
                    editText.setSelection(start + after)
                    ignoreChanges = true
                } else {
                    // For an insertion in the integer part, counts the characters before the
                    // separator, skipping grouping separators and minus signs.
                    val rawNumber =
                        sequence.subSequence(0, if (hasDecimalSeparator) lastIndexDec else sequence.length)
                            .toString()
                    var countNumerics = 0
                    var i = 0
                    while (i < rawNumber.length) {
                        if (rawNumber.get(i) != formatSymbols.groupingSeparator && rawNumber.get(i) != '-') {
                            countNumerics++
                        }
                        i += 1
                    }
                    // Extra digits are deleted from just after the typed one, and the separator is
                    // put back shifted left. With a limit of 3, typing "4" at 1 in "123.00" gives
                    // "1423.00", then newNumber "142300" and index 2. Deleting one character gives
                    // "14300", and inserting '.' at 3 gives "143.00".
                    if (countNumerics > maxIntegerDigits) {
                        ignoreChanges = true
                        val newNumber = StringBuilder(sequence)
                        val oldSeparatorIndex = if (hasDecimalSeparator) lastIndexDec else null
                        if (oldSeparatorIndex != null) {
                            newNumber.deleteCharAt(oldSeparatorIndex)
                        }
                        // index points just past the typed character, kept inside the buffer;
                        // offset adds one when the original text has the separator there, and a
                        // grouping separator at index is stepped over.
                        var index = Math.min((start + 1), newNumber.length - 1)
                        var offset = 0
                        if (oldSeparatorIndex != null && sequence[index] == '.') {
                            offset = 1
                        }
                        if (newNumber[index] == formatSymbols.groupingSeparator) {
                            index++
                        }
                        newNumber.delete(index, index + (countNumerics - maxIntegerDigits))
                        if (oldSeparatorIndex != null) {
                            newNumber.insert(
                                oldSeparatorIndex - (countNumerics - maxIntegerDigits),
                                "."
                            )
                        }

                        val formattedNumber = formatText(newNumber.toString())

                        // If formatting changes the text, the cursor is placed one past the
                        // current selection plus the length change, clamped to the new text;
                        // otherwise it goes to index plus offset.
                        if (formattedNumber != newNumber.toString()) {
                            val oldSelection = editText.selectionStart + 1
                            val oldLen = newNumber.toString().length
                            setTextSilently(formattedNumber)
                            val newLen = formattedNumber.length
                            val countDelta = newLen - oldLen
                            val newSelection = Math.min(Math.max(oldSelection + countDelta, 0), formattedNumber.length)
                            editText.setSelection(newSelection)
                        } else {
                            setTextSilently(newNumber)
                            editText.setSelection(index + offset)
                        }
                    }
                }
            } else if (appendZeroAfterDot && hasDecimalSeparator && before > after && start > lastIndexDec) { /* валидация удаления последнего символа */
                // Deleting in the fraction part puts a zero where the removed characters were,
                // keeping the fraction length: "1.25" with "2" deleted becomes "1.05", and "1.5"
                // with "5" deleted becomes "1.0". In both cases the cursor stays at start.
                var newStr = "${sequence.subSequence(0, start)}0"
                if (sequence.length >= start + 1) {
                    newStr += sequence.subSequence(start, sequence.length)
                        .toString()
                }
                setTextSilently(newStr)
                editText.setSelection(start)
                ignoreChanges = true
            }
        }
    }
}
