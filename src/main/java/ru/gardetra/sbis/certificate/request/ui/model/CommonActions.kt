package ru.gardetra.sbis.certificate.request.ui.model

/**
 * Общие действия, на которые могут подписываться классы отображения.
 */
sealed class CommonActions : ActionMarker {

    /** Скрыть панель ввода. */
    object HideKeyboard : CommonActions()

    /** Закрыть заявление как экран. */
    object Close : CommonActions()

    /** Выполнить переход к следующему шагу. */
    object Next : CommonActions()

    /**
     * Открыть веб страницу.
     *
     * @property url ссылка для перехода
     */
    data class OpenWebPage(val url: String) : CommonActions()

    /**
     * Поделиться адресом веб страницы.
     *
     * @property url ссылка для перехода
     */
    data class SharePage(val url: String) : CommonActions()

    /**
     * Ошибка при совершении действия в рамках заявления.
     *
     * @property message текст ошибки
     * @property title заголовок
     * @property finishByClose закрыть экран после нажатия кнопки
     * @property allowGoToWeb можно продолжить в веб-версии
     */
    data class DeclarationActionError(val message: String?,
                                      val title: String? = null,
                                      val finishByClose: Boolean = false,
                                      val allowGoToWeb: Boolean = false
    ) : CommonActions()

    /**
     * Подготовить к переходу на веб страницу.
     */
    object PrepareToGoWeb : CommonActions()
}
