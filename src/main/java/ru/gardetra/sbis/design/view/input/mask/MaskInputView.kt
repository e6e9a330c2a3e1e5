/*
 * Input field whose text watcher formats entry by a mask read from the inputView_mask attribute.
 * The base class asks for the watcher through createMaskTextWatcher, and the watcher works on the
 * field's own text.
 */
package ru.gardetra.sbis.design.view.input.mask

import android.content.res.TypedArray
import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R

/**
 * Поле ввода по маске из атрибута inputView_mask ('0' - место цифры).
 */
open class MaskInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.MaskInputViewTheme
) : BaseMaskInputView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * A missing mask attribute becomes an empty mask string rather than null.
     */
    override fun createMaskTextWatcher(
        maskInputViewArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher = MaskInputViewTextWatcher(
        maskInputViewArray.getString(R.styleable.MaskInputView_inputView_mask).orEmpty(),
        binding.inputView.text
    )
}
