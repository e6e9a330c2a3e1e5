package ru.gardetra.sbis.document.decl

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API для аналитики в фиче документ.
 */
interface DocumentAnalytics : Feature {

    /**
     * Режим использования аналитики [AnalyticsMode].
     */
    val mode: AnalyticsMode

    /**
     * Тэгирование момента начала измерения.
     *
     * @param eventId      ключ события в аналитике.
     * @param kindIdentity идентификатор параметра.
     */
    fun startMeasure(eventId: UUID, kindIdentity: String? = null)

    /**
     * Тэгирование момента окончания измерения.
     *
     * @param eventId      ключ события в аналитике.
     * @param kindIdentity идентификатор параметра.
     */
    fun stopMeasure(eventId: UUID, kindIdentity: String? = null)

    /**
     * Отправка события-измерителя.
     *
     * @param eventId      ключ события в аналитике.
     * @param kindIdentity идентификатор параметра.
     * @param kindName     имя ключа.
     * @param measure      метка измерения.
     * @param timestamp    точка отсчета времени.
     */
    fun sendMeasure(
        eventId: UUID,
        kindIdentity: String? = null,
        kindName: String,
        measure: Long = 0L,
        timestamp: Long = System.currentTimeMillis()
    )

    /**
     * Constants in the interface companion are reached as DocumentAnalytics.TASK_CARD_IS_OPENING
     * without any implementation instance.
     */
    companion object {
        /**
         * Имя ключа события.
         */
        const val TASK_CARD_IS_OPENING = "task_card_is_opening"
    }
}
