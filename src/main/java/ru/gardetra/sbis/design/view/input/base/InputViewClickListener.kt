/*
 * On API levels below Android O, a click shows the keyboard unless the view is read-only. The
 * outer listener then always receives the click with the base input view as its source, not the
 * clicked child.
 */
package ru.gardetra.sbis.design.view.input.base

import android.os.Build
import android.view.View
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Перехватчик клика по [BaseInputView].
 *
 * @param baseInputView представление, по которому происходит клик.
 */
internal class InputViewClickListener(private val baseInputView: BaseInputView) : View.OnClickListener {

    /**
     * Внешний обработчик.
     */
    var outer: View.OnClickListener? = null

    override fun onClick(view: View?) {
        if (view == null) return
        if (!baseInputView.readOnly && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            KeyboardUtils.showKeyboard(view)
        }
        outer?.onClick(baseInputView)
    }
}
