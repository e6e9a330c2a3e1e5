package ru.gardetra.sbis.design.view.input.money

import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatEditText

/**
 * Осуществляет форматирование ввода и обрабатывает его валидацию.
 *
 * @property decorationHelper хельпер для декорирования вводимого значения.
 * @property inputView поле, к которому необходимо применить watcher.
 */
internal class MoneyInputViewTextWatcher(
    private val decorationHelper: MoneyInputViewDecorationHelper,
    private val inputView: AppCompatEditText
) : TextWatcher {

    /**
     * Создаёт watcher с хельпером декорирования, собранным из переданных параметров.
     *
     * @param integerColor цвет текста ЦЕЛОЙ ЧАСТИ ЧИСЛА.
     * @param integerTextSize размер текста целой части числа.
     * @param fractionColor цвет ДРОБНОЙ ЧАСТИ ЧИСЛА.
     * @param fractionTextSize - размер текста дробной части.
     * @param fractionSpacing - отступ дробной части.
     * @param inputView - поле, к которому применяется вотчер.
     */
    constructor(
        @ColorInt integerColor: Int,
        @Px integerTextSize: Int,
        @ColorInt fractionColor: Int,
        @Px fractionTextSize: Int,
        @Px fractionSpacing: Int,
        inputView: AppCompatEditText
    ) : this(MoneyInputViewDecorationHelper(
        integerColor,
        integerTextSize,
        fractionColor,
        fractionTextSize,
        fractionSpacing
    ), inputView)

    /**
     * Registered on construction, so every later edit of inputView passes through this watcher,
     * including the edits it makes itself.
     */
    init {
        inputView.addTextChangedListener(this)
    }

    /**
     * Режим дробной части.
     */
    var fraction: MoneyInputViewFraction = MoneyInputViewFraction.ON

    /**
     * Флаг, использовать ли декоратор для ввода.
     */
    var isDecorated: Boolean = true

    /**
     * Используется для устранения рекурсии.
     */
    private var isProcessing: Boolean = false

    /**
     * Позиция удаления пробела.
     */
    private var whitespaceDeletePosition: Int = 0

    /**
     * Edits made here fire this callback again, and isProcessing makes those nested calls return
     * at once. Order matters: spaces are stripped before groupThousands puts them back, and
     * fraction digits are cut only once the point's index is final.
     */
    override fun afterTextChanged(value: Editable?) {
        if (value == null) return
        if (isProcessing) return
        isProcessing = true
        // Если нашли пробел в месте удаления, то удаляем еще один символ перед ним
        deletePendingWhitespace(value)
        addLeadingZero(value)
        removeSpaces(value)
        // For example, "1234567" becomes "1 234 567".
        groupThousands(value)
        limitFractionDigits(value)
        // Old spans are cleared on every pass, even with decoration off, so they never pile up
        // across edits.
        decorationHelper.removeIntegerPartSpans(value)
        decorationHelper.removeFractionPartSpans(value)
        if (isDecorated) {
            with(value.length) {
                if (this > ZERO_VALUE) {
                    // Integer spans cover [0, point), and fraction spans run from the point itself
                    // to the end.
                    val endIntegerIndex = findIntegerPartEnd(value)
                    decorationHelper.addIntegerPartSpans(value, 0, endIntegerIndex)
                    if (endIntegerIndex < this) {
                        decorationHelper.addFractionPartSpans(value, endIntegerIndex, value.length)
                    }
                }
            }
        }
        isProcessing = false
    }

    override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
        if (value == null || isProcessing) return

        // Only a net deletion of exactly one character is tracked, such as a backspace.
        if (before - count == DELETE_ONE_ITEM_SIZE){
            // Zero means nothing is pending. A group space is never at index 0, since
            // groupThousands only inserts at i > 0.
            whitespaceDeletePosition = if (value.toString()[start].isWhitespace()) {
                start
            } else {
                ZERO_VALUE
            }
        }
    }

    fun getTextSize(): Float {
        return decorationHelper.getTextSize(isDecorated)
    }

    /**
     * Удаляет точки в целаой дробной части композа.
     */
    private fun removeDotsFrom(editable: Editable, start: Int) {
        // With no fraction part there is nothing to clean.
        if (start >= editable.length) return
        val end = editable.length
        // Called with the index just past the first point, so only later points are dropped:
        // "1.2.3" becomes "1.23".
        val subtext = editable.subSequence(start, editable.length).let {
            return@let StringBuilder().apply {
                it.forEach {
                    if (it != '.') {
                        append(it)
                    }
                }
            }
        }
        editable.replace(start, end, subtext)
    }

    /**
     * Удаляет пробел если он находится в месте удаления.
     */
    private fun deletePendingWhitespace(editable: Editable) {
        if (whitespaceDeletePosition > ZERO_VALUE) {
            // The space itself is already gone, so this deletes the digit before it. A backspace
            // after the space in "1 234" leaves "1234", then "234".
            editable.delete(whitespaceDeletePosition - DELETE_ONE_ITEM_SIZE, whitespaceDeletePosition)
            whitespaceDeletePosition = ZERO_VALUE
        }
    }

    /**
     * Добавляет 0 в начало если ввели '.'.
     */
    private fun addLeadingZero(editable: Editable) {
        // ".5" becomes "0.5", and the cursor moves to the end.
        if (editable.getOrNull(0) == POINT_SYMBOL) {
            editable.insert(0, "0")
            inputView.setSelection(editable.length)
        }
    }

    /**
     * Находит позицию разделятельной точки между частями композа.
     */
    private fun findIntegerPartEnd(editable: Editable): Int {
        return with(editable.indexOf(POINT_SYMBOL)) {
            // Without a point, the whole text counts as the integer part.
            if (this > -1) {
                return@with this
            } else {
                return@with editable.length
            }
        }
    }

    /**
     * Разделяем целую часть пробелами по три знака.
     */
    private fun groupThousands(editable: Editable) {
        with(findIntegerPartEnd(editable)) {
            // Walks right to left in steps of three, so each insert leaves the smaller indices
            // valid. Expects spaces to be removed already.
            var i = this - GROUP_MAX_SYMBOLS

            while (i > ZERO_VALUE) {
                if (editable[i] != ' ') {
                    editable.insert(i, " ")
                }
                i -= GROUP_MAX_SYMBOLS
            }
        }
    }

    /**
     * Убираем пробелы.
     */
    private fun removeSpaces(editable: Editable) {
        var i = 0
        while (i < editable.length) {
            if (editable[i] == ' ') {
                editable.delete(i, i + 1)
                // Steps back so that the character shifted into i is checked too.
                i--
            }
            i++
        }
    }

    /**
     * Убираем лишние точки и знаки дробной части справа.
     */
    private fun limitFractionDigits(editable: Editable) {
        val endIntegerIndex = findIntegerPartEnd(editable)
        removeDotsFrom(editable, endIntegerIndex + 1)
        // This is the length of the point plus the fraction digits, or 0 when there is no point.
        var start = editable.length - endIntegerIndex
        // The allowed tail is the point plus the digits. When digits is 0, nothing is allowed, so
        // the point goes too.
        val finish = if (fraction.digits > 0) fraction.digits + 1 else fraction.digits
        if (start > finish) {
            // With digits 2, "12.345" has a tail of 4, which is over 3, so the text is cut from
            // index 5 to give "12.34".
            start = editable.length - start + finish
            editable.delete(start, editable.length)
        }
    }

    companion object {
        private const val ZERO_VALUE: Int = 0
        private const val GROUP_MAX_SYMBOLS: Int = 3
        private const val DELETE_ONE_ITEM_SIZE: Int = 1
        private const val POINT_SYMBOL = '.'
        const val DEFAULT_IS_DECORATED = true
    }
}
