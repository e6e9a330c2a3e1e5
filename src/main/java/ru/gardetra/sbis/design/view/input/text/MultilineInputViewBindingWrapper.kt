/*
 * Supplies MultilineInputView's base class with its views, taken from an inflated
 * InputViewMultiBinding. createBinding must run before any view getter, because the binding is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException. Each getter reads
 * from the current binding on every call and does not cache the view.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.InputViewBindingWrapper
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.databinding.InputViewMultiBinding

/**
 * @see MultilineInputView
 */
class MultilineInputViewBindingWrapper : InputViewBindingWrapper() {
    /**
     * Assigned only in createBinding. It is internal so code in this module can reach views that
     * the wrapper does not expose.
     */
    internal lateinit var binding: InputViewMultiBinding

    override fun createBinding(context: Context, parent: BaseInputView) {
        // The two-argument generated inflate adds the layout's views directly into the parent
        // input view.
        binding = InputViewMultiBinding.inflate(LayoutInflater.from(context), parent)
    }

    override val clearView: AppCompatTextView
        get() = binding.inputViewClear
    override val iconView: AppCompatTextView
        get() = binding.inputViewIcon
    override val inputView: MaskEditText
        get() = binding.inputView
    override val inputViewBox: FrameLayout
        get() = binding.inputViewBox
    override val inputViewContainer: LinearLayout
        get() = binding.inputViewContainer
    override val inputViewHint: AppCompatTextView
        get() = binding.inputViewHint
    override val progressView: ContentLoadingProgressBar
        get() = binding.inputViewProgress
    override val titleView: AppCompatTextView
        get() = binding.inputViewTitle
    override val validationStatusView: AppCompatTextView
        get() = binding.inputViewValidationStatus
}
