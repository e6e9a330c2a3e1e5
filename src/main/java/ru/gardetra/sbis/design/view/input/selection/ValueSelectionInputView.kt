/*
 * Provides a single-line field whose value is picked from a popup list and not typed in, with a
 * tappable icon on the right. The icon's text and visibility come from styled attributes in init.
 * Its visibility is recomputed in updateAdditionalViewsVisibility from the progress state,
 * isIconVisible and readOnly. A click listener set on the whole view is also forwarded to the icon
 * through onListIconClickListener.
 */
package ru.gardetra.sbis.design.view.input.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.R as RDesign

/**
 * Single-line input component for selecting value from popup list.
 *
 * @see SingleLineInputView
 */
class ValueSelectionInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ValueSelectionInputViewTheme
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes) {

    /** Текст иконки. */
    var iconText: CharSequence
        get() = binding.iconView.text
        set(value) {
            // There is no backing field: the icon view itself holds the text, so the getter reads
            // back from it.
            binding.iconView.text = value
        }

    /** Видимость иконки. */
    var isIconVisible: Boolean = true
        set(value) {
            field = value
            // Re-runs the visibility pass with the current progress, clear and read-only state, so
            // the icon shows or hides right away.
            updateAdditionalViewsVisibility(isProgressVisible, isClearVisible, readOnly)
        }

    /**
     * Read-only is derived from the input view's enabled flag, so it keeps no state of its own.
     */
    override var readOnly: Boolean
        get() = !binding.inputView.isEnabled
        set(value) {
            binding.inputView.apply {
                isEnabled = !value
            }
            updateAdditionalViewsVisibility(isProgressVisible, isClearVisible, value)
        }

    /** Слушатель нажатия на иконку списка. */
    @Suppress("UNCHECKED_CAST")
    var onListIconClickListener: ((view: ValueSelectionInputView) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                // The lambda captures the new listener and passes this whole view to it, not the
                // icon view that was tapped.
                binding.iconView.setOnClickListener { _ -> value.invoke(this) }
            } else {
                binding.iconView.setOnClickListener(null)
            }
        }

    init {
        // A missing iconText attribute falls back to the design menu icon string, and
        // isIconVisible defaults to its current value, true. The TypedArray is recycled only after
        // every read.
        context.obtainStyledAttributes(attrs, R.styleable.ValueSelectionInputView, defStyleAttr, defStyleRes).run {
            iconText = getString(R.styleable.ValueSelectionInputView_inputView_iconText)
                    ?: resources.getText(RDesign.string.design_mobile_icon_menu)
            isIconVisible = getBoolean(R.styleable.ValueSelectionInputView_inputView_isIconVisible, isIconVisible)
            recycle()
        }
        // Without focus or long click the field cannot be edited by hand, so it acts only as a
        // display for the chosen value.
        binding.inputView.run {
            isLongClickable = false
            isFocusable = false
        }
    }

    /**
     * Even with a null listener the icon still gets a lambda, which then does nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // передаёт саму view в качестве аргумента в onClick
        onListIconClickListener = { l?.onClick(it) }
    }

    override fun updateAdditionalViewsVisibility(
        progressVisible: Boolean,
        clearVisible: Boolean,
        readOnly: Boolean
    ) {
        super.updateAdditionalViewsVisibility(progressVisible, clearVisible, readOnly)

        // Progress takes priority. For example, with progress shown the icon is GONE even if
        // isIconVisible is true and the view is editable.
        binding.iconView.visibility = if (!progressVisible && isIconVisible && !readOnly) View.VISIBLE else View.GONE
    }
}
