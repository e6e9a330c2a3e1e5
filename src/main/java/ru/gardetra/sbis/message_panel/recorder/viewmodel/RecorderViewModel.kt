package ru.gardetra.sbis.message_panel.recorder.viewmodel

import io.reactivex.disposables.Disposable

/**
 * Модель ввода для рекордера в сообщении.
 */
internal interface RecorderViewModel : Disposable {

    /**
     * Обработчик нажатия на иконку рекордера.
     */
    fun onIconClick()

    /**
     * Обработчик длительного нажатия на иконку рекордера.
     *
     * @return флаг, указывающий на то, был ли обработан долгий тап или нет
     */
    fun onIconLongClick(): Boolean

    /**
     * Обработчик отпускания иконки рекордера после тапа или долгого нажатия.
     */
    fun onIconReleased()

    /**
     * Обработчик вывода тача рекордера за пределы иконки
     * для определения, отменяется запись, или продолжается.
     *
     * @param outOfIcon true если произошел вывод тача рекордера за пределы иконки
     */
    fun onOutOfIcon(outOfIcon: Boolean)

}
