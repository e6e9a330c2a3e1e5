package ru.gardetra.sbis.design.view.input.base

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar

/**
 * Доступ к view разметки поля ввода [BaseInputView], созданной [createBinding].
 */
abstract class InputViewBindingWrapper {

    /** Создаёт разметку поля в [parent]. */
    abstract fun createBinding(context: Context, parent: BaseInputView)

    abstract val clearView: AppCompatTextView
    abstract val iconView: AppCompatTextView
    abstract val inputView: MaskEditText
    abstract val inputViewBox: FrameLayout
    abstract val inputViewContainer: LinearLayout
    abstract val inputViewHint: AppCompatTextView
    abstract val progressView: ContentLoadingProgressBar
    abstract val titleView: AppCompatTextView
    abstract val validationStatusView: AppCompatTextView

    /** Ссылка справа от поля: есть только у однострочных полей. */
    open val linkView: AppCompatTextView
        get() = throw UnsupportedOperationException("${javaClass.simpleName} has no link view")
}
