package ru.gardetra.sbis.edo.passage.mass_passage

import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider

/**
 * One-off signals from the store. The binder passes them to the view unchanged.
 */
internal interface MassPassagesEvent {

    /**
     * Необходимо настроить отображение регистрации проходов.
     *
     * @property executorProvider Провайдер исполнителей проходов
     */
    class ConfigSinglePassageView(
        val executorProvider: PassageExecutorProvider
    ) : MassPassagesEvent

    /**
     * Отобразить сообщение об ошибке [errorMessage] вместо текущего состяния.
     */
    class ShowError(
        val errorMessage: String
    ) : MassPassagesEvent
}
