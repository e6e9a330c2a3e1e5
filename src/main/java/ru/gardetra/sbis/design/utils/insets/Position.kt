package ru.gardetra.sbis.design.utils.insets

/** Сторона, с которой добавляется отступ системной панели. */
enum class Position { LEFT, TOP, RIGHT, BOTTOM }

/** Вид отступа: внешний или внутренний. */
enum class IndentType { MARGIN, PADDING }

/** Добавляет view отступы системных панелей по параметрам [DefaultViewInsetDelegateParams]. */
internal interface DefaultViewInsetDelegate {
    fun initInsetListener(params: DefaultViewInsetDelegateParams)
}
