package ru.gardetra.sbis.edo.passage.mass_passage

import ru.gardetra.sbis.mobile.docflow.generated.FailedDocumentsInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

/**
 * Actions the store handles for the mass passage registration flow. The binder forwards view
 * actions unchanged, and the bootstrapper sends SetupListener. Object actions carry no data.
 * FinishScreen is a data class, so two instances with the same successCount are equal.
 */
internal interface MassPassagesAction {

    /**
     * Подписаться на изменение состояния обработки регистрации массового прохода.
     */
    object SetupListener : MassPassagesAction

    /**
     * Начать регистрацию массового прохода.
     */
    object StartPassages : MassPassagesAction

    /**
     * Показать экран выбора статистики, где он будет [info].
     *
     * @param info статистика для отображения на экране.
     */
    class ShowStatisticsSelectionScreen(val info: UiStatisticsInfo) : MassPassagesAction

    /**
     * Обработать единицы статистики с айди [ids].
     *
     * @param ids список идентификаторов выбранных единиц статистики.
     */
    class ProcessSelectedStatistics(val ids: List<Long>) : MassPassagesAction

    /**
     * Показать экран процесса регистрации проходов.
     *
     * @property info информация о процессе регистрации массовых проходов.
     */
    class ShowPassageProcessScreen(val info: MassPassagesInfo) : MassPassagesAction

    /**
     * Показать прогресс.
     */
    object ShowProgress : MassPassagesAction

    /**
     * Скрыть прогресс.
     */
    object HideProgress : MassPassagesAction

    /**
     * Показать информацию об ошибке.
     *
     * @param info информация об ошибках создания проходов
     */
    class ShowFailedPassagesInfoDialog(val info: FailedDocumentsInfo) : MassPassagesAction

    /**
     * Показать документы, проходы на которые не удалось создать.
     */
    object ShowFailedDocuments : MassPassagesAction

    /**
     * Пропустить документы, проходы на которые не удалось создать и продолжить создание проходов.
     */
    object SkipFailedDocuments: MassPassagesAction

    /**
     * Прервать процесс создания проходов.
     */
    object InterruptOperation : MassPassagesAction

    /**
     * Отменить регистрацию массового прохода.
     */
    object Cancel : MassPassagesAction

    /**
     * Закрыть экран регистрации массовых проходов
     */
    data class FinishScreen(
        /**
         * Число успешно созданных проходов
         */
        val successCount: Int
    ) : MassPassagesAction
}
