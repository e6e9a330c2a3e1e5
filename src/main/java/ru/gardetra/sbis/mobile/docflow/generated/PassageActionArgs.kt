/*
 * Carries the arguments of a passage action event: document UUID, document type, external id,
 * passage type and whether signing runs on cloud services. Every field is a mutable var with no
 * checks, and PassageActionCallback.onEvent receives an instance of it.
 */
package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Аргументы генерируемого события.
 *
 */
public class PassageActionArgs(
        /**
         * Идентификатор
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var docUuid: java.util.UUID,
        /**
         * Тип документа
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var docType: String,
        /**
         * Внешний идентификатор
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var docExtId: String,
        /**
         * Тип действия
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var type: ru.gardetra.sbis.regulation.generated.PassageType,
        /**
         * Подписание через облачные сервисы
         */
        @kotlin.Suppress("NAPI_PRIMITIVE_TYPE") public var executedOnCloud: Boolean
) {
    /**
     * Appends each field in declaration order, comma separated after the first, giving
     * PassageActionArgs{docUuid=…,docType=…,docExtId=…,type=…,executedOnCloud=…}.
     */
    override fun toString(): String {
        var res = "PassageActionArgs{"
        res += "docUuid=${docUuid}"
        res += ",docType=${docType}"
        res += ",docExtId=${docExtId}"
        res += ",type=${type}"
        res += ",executedOnCloud=${executedOnCloud}"
        res += "}"
        return res
    }
}
