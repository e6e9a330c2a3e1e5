package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Исходные данные для построения диалога подписания.
 *
 */
public class SigningInfo(
        /**
         * список вложений, подлежащих учету в подписании
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var localAttachIds: java.util.ArrayList<Long>,
        /**
         * идентификатор документа
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var docCloudId: Long,
        /**
         * идентификатор события, которое переведет документ в нужное состояние
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var eventCloudId: Long,
        /**
         * текущий passage
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var passage: ru.gardetra.sbis.regulation.generated.Passage,
        /**
         * id события (локальный в базе)
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var eventUuid: java.util.UUID
) {
    /**
     * Fields print in constructor order. localAttachIds prints as a list, for example
     * localAttachIds=[1, 2].
     */
    override fun toString(): String {
        var res = "SigningInfo{"
        res += "localAttachIds=${localAttachIds}"
        res += ",docCloudId=${docCloudId}"
        res += ",eventCloudId=${eventCloudId}"
        res += ",passage=${passage}"
        res += ",eventUuid=${eventUuid}"
        res += "}"
        return res
    }

    /**
     * Only eventUuid is required. The other fields start empty: no attachments, docCloudId and
     * eventCloudId equal to 0L, and a default Passage. They are var and can be set later.
     */
    public constructor(
            @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") eventUuid: java.util.UUID
    ) : this(
            java.util.ArrayList<Long>(),
            0L,
            0L,
            ru.gardetra.sbis.regulation.generated.Passage(),
            eventUuid
    )
}
