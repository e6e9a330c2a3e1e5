/*
 * Unlike the other toolbar parts, this contract has no generic view type: init receives an
 * InputTextBox, and text changes are reported to observers as String values.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import ru.gardetra.sbis.design.text_span.text.InputTextBox

interface ToolbarPackTitle {
    fun init(inputText: InputTextBox)
    fun setTitle(title: CharSequence?)
    fun addTitleTextChangedListener(observer: (String) -> Unit)
    fun setTitleEnabled(enable: Boolean)
    fun setErrorState(errorState: Boolean)
}
