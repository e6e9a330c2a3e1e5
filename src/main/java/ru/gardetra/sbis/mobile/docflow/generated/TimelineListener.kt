package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Листенер для синхронизации стадий документа
 *
 */
public abstract class TimelineListener {

    /**
     * Empty companion object. It lets extension members be declared on TimelineListener.Companion.
     * Implementations must override both refresh methods.
     */
    public companion object

    /**
     * Обновление таймлайна документа
     *
     * @param data данные для точки своего
     */
    public abstract fun refreshTimeline(@kotlin.Suppress("NAPI_HIDDEN","NAPI_PRIMITIVE_TYPE") data: ru.gardetra.sbis.mobile.docflow.generated.DocPhases)

    /**
     * Обновление счетчиков сообщений
     *
     * @param executed количество начатых, но не завершённых диалогов
     * @param notExecuted количество не начатых диалогов, по которым есть ответ
     */
    public abstract fun refreshMsgCounters(@kotlin.Suppress("NAPI_PRIMITIVE_TYPE") executed: Long, @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") notExecuted: Long)
}
