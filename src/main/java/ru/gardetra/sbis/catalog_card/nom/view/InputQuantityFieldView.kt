/*
 * An EditText for quantities that lets only digits and a dot be typed and formats the text through
 * a DecimalTextWatcher. The watcher uses either the integer-only or the quantity format, with its
 * fraction digit limit taken from that same format. Each constructor installs the watcher for the
 * default non-integer mode. setOnlyIntegerFormat swaps the watcher and re-sets the current text so
 * it gets reformatted.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import ru.gardetra.sbis.commonstorekeeper.presentation.util.DecimalTextWatcher
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils

/**
 * Поле для ввода количества товара.
 *
 * @property onlyIntegerFormat признак, отвечающий за вид формата количества.
 */
class InputQuantityFieldView : AppCompatEditText {

    private var onlyIntegerFormat: Boolean = false

    private var textWatcher: DecimalTextWatcher

    constructor(context: Context) : super(context) {
        // No comma or minus sign is accepted, so negative numbers cannot be typed.
        keyListener = DigitsKeyListener.getInstance("0123456789.")
        textWatcher = createTextWatcher()
        addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        keyListener = DigitsKeyListener.getInstance("0123456789.")
        textWatcher = createTextWatcher()
        addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        keyListener = DigitsKeyListener.getInstance("0123456789.")
        textWatcher = createTextWatcher()
        addTextChangedListener(textWatcher)
    }

    private fun createTextWatcher(): DecimalTextWatcher {
        // During construction the flag is still false, so constructors always get the quantity
        // format.
        return if (onlyIntegerFormat)
            DecimalTextWatcher(this, TextFormatUtils.onlyIntegerFormat, TextFormatUtils.onlyIntegerFormat.maximumFractionDigits)
        else DecimalTextWatcher(this, TextFormatUtils.quantityFormat, TextFormatUtils.quantityFormat.maximumFractionDigits)
    }

    fun setOnlyIntegerFormat(onlyIntegerFormat: Boolean) {
        // Calling with the current value changes nothing and leaves the text untouched.
        if (this.onlyIntegerFormat != onlyIntegerFormat) {
            this.onlyIntegerFormat = onlyIntegerFormat

            // The old watcher is removed first; otherwise both watchers would format the same
            // text.
            removeTextChangedListener(this.textWatcher)
            this.textWatcher = createTextWatcher()
            addTextChangedListener(textWatcher)

            val text = this.text

            // Setting the same text again makes the new watcher reformat the existing content.
            this.setText(text)
        }
    }
}
