/*
 * Provides a multi-line text input built on BaseInputView, using views supplied by
 * MultilineInputViewBindingWrapper. The line limits live on the inner input view and are checked
 * against each other on every assignment. Init reads the clear and progress flags and the line
 * limits from the theme, then reassigns the key listener. After each property change,
 * updateViewsOnPropertiesChanged sets the clear view's visibility and the input box's right
 * margin. Ellipsizing is disabled.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.core.view.updateLayoutParams
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Компонент многострочного текстового поля ввода.
 */
class MultilineInputView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    binding: MultilineInputViewBindingWrapper
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, binding) {

    /**
     * Each view built through this constructor gets its own fresh binding wrapper. The default
     * arguments let it be inflated from XML.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.MultilineInputViewTheme
    ) : this(context, attrs, defStyleAttr, defStyleRes, MultilineInputViewBindingWrapper())

    /** Высота строки поля ввода. */
    val lineHeight get() = binding.inputView.lineHeight

    /** Максимальное количество строк. */
    @get:IntRange(from = DEFAULT_MIN_LINES.toLong(), to = DEFAULT_MAX_LINES.toLong())
    @setparam:IntRange(from = DEFAULT_MIN_LINES.toLong(), to = DEFAULT_MAX_LINES.toLong())
    var maxLines: Int
        get() = binding.inputView.maxLines
        set(value) {
            // The upper bound is Int.MAX_VALUE, so in practice this only rejects values below 1.
            // For example, 0 throws IllegalArgumentException.
            require(value in DEFAULT_MIN_LINES..DEFAULT_MAX_LINES) {
                "maxLines must be greater or equal $DEFAULT_MIN_LINES and less or equal than $DEFAULT_MAX_LINES"
            }
            // This compares against minLines as it is now. To shrink the range below the current
            // minimum, set minLines first.
            require(value >= minLines) {
                "maxLines($value) must be greater or equal than minLines($minLines)"
            }
            binding.inputView.maxLines = value
        }

    /** Минимальное количество строк. */
    @get:IntRange(from = DEFAULT_MIN_LINES.toLong(), to = DEFAULT_MAX_LINES.toLong())
    @setparam:IntRange(from = DEFAULT_MIN_LINES.toLong(), to = DEFAULT_MAX_LINES.toLong())
    var minLines: Int
        get() = binding.inputView.minLines
        set(value) {
            require(value in DEFAULT_MIN_LINES..DEFAULT_MAX_LINES) {
                "minLines must be greater or equal $DEFAULT_MIN_LINES and less or equal than $DEFAULT_MAX_LINES"
            }
            // To raise minLines above the current maxLines, set maxLines first, or this check
            // throws.
            require(value <= maxLines) {
                "minLines($value) must be less or equal than maxLines($maxLines)"
            }
            binding.inputView.minLines = value
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.BaseInputView, defStyleAttr, defStyleRes).run {
            isClearVisible = getBoolean(R.styleable.BaseInputView_inputView_isClearVisible, false)
            isProgressVisible = getBoolean(R.styleable.BaseInputView_inputView_isProgressVisible, false)
            recycle()
        }
        // maxLines is assigned before minLines, so the minLines check compares against the new
        // maximum. For example, maxLines=3 then minLines=2 passes, while an attribute minLines of
        // 5 with maxLines of 3 throws during inflation.
        context.theme.obtainStyledAttributes(attrs, R.styleable.MultilineInputView, defStyleAttr, defStyleRes).run {
            maxLines = getInt(R.styleable.MultilineInputView_inputView_maxLines, DEFAULT_MAX_LINES)
            minLines = getInt(R.styleable.MultilineInputView_inputView_minLines, DEFAULT_MIN_LINES)
            recycle()
        }
        // повторно применяем текущий слушатель клавиш
        actualKeyListener = actualKeyListener
    }

    override fun updateViewsOnPropertiesChanged() {
        // progress has priority over clearView, only one of them can be visible at the same time
        binding.clearView.visibility =
            if (!isProgressVisible && !readOnly && isClearVisible && value.isNotEmpty()) View.VISIBLE else View.GONE
        // These flags read the views' actual visibility, including the progress and icon views,
        // whose visibility is set elsewhere.
        val progressVisible = binding.progressView.visibility == View.VISIBLE
        val clearViewVisible = binding.clearView.visibility == View.VISIBLE
        val iconVisible = binding.iconView.visibility == View.VISIBLE

        // With any trailing view visible, the input box keeps horizontalMargin on its right.
        // Otherwise the margin is 0 and the text reaches the edge.
        binding.inputViewBox.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            if (progressVisible || clearViewVisible || iconVisible) {
                rightMargin = horizontalMargin
            } else {
                rightMargin = 0
            }
        }
    }

    /**
     * A no-op, so multi-line text is never ellipsized whatever value is passed.
     */
    override fun updateInputViewEllipsis(ellipsized: Boolean) = Unit // no ellipsize for multi input

    companion object {
        /** Целочисленное значение по умолчанию для максимального количества строк*/
        const val DEFAULT_MAX_LINES = Int.MAX_VALUE

        /** Значение по умолчанию для минимального количества строк */
        const val DEFAULT_MIN_LINES = 1
    }
}
