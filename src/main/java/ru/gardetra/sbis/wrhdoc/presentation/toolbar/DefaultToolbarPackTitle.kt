package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import ru.gardetra.sbis.design.text_span.text.InputTextBox

/**
 * Класс, устанавливающий текст заголовка,
 * расположенной слева от правой части, внутри [DefaultToolbar].
 */
/**
 * Class which sets title text placed left of the right part inside
 * [DefaultToolbar].
 */
class DefaultToolbarPackTitle : ToolbarPackTitle {

    /** @SelfDocumented */
    private lateinit var title: InputTextBox

    override fun addTitleTextChangedListener(afterTextChanged: (String) -> Unit) {
        title.addTextChangedListener(afterTextChanged)
    }

    override fun init(view: InputTextBox) {
        title = view
    }

    override fun setErrorState(errorState: Boolean) {
        title.setErrorState(errorState)
    }

    override fun setTitle(titleText: CharSequence?) {
        // Equal text skips setText, so text-changed listeners are not fired. The comparison
        // ignores spans, and a null titleText compares as "null".
        if ("${title.text}" != "$titleText") {
            title.setText(titleText)
        }
    }

    override fun setTitleEnabled(enabled: Boolean) {
        title.isEnabled = enabled
    }
}
