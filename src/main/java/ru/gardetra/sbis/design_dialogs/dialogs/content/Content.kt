package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Контент контейнера (фрагмент, который контейнер показывает).
 */
interface Content {

    /** Контейнер закрывается: контент может сохранить состояние или сообщить результат. */
    fun onCloseContent() = Unit

    /** Нажатие "назад"; true - контент обработал его сам, и контейнер не закрывается. */
    fun onBackPressed(): Boolean = false

    /** Можно ли закрыть контейнер свайпом. */
    fun swipeBackEnabled(): Boolean = true
}
