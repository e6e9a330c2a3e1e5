package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/**
 * Класс, представляющий фильтр для прочитывания задач.
 *
 *
 * Поля фильтра:
 * registry – регистр прочитываемых записей.
 * withSync - флаг для синхронной или асинхронной загрузки. false if nothing
 * withoutChangeOfUnreadFlag - флаг, устанавливающий модификацию flag_unread или нет. false if nothing
 * readForOperation - признак для прочитывания моего или операции от моего имени. По умолчанию OperationType.DEFAULT
 * account – учетная запись, для которой выполняется операция. null if nothing
 * documentUuid – уникальный идентификатор документа. null if nothing
 * documentCloudId – облачный идентификатор документа. 0 if nothing
 * documentLocalId – локальный идентификатор документа. 0 if nothing
 * eventUuid – уникальный идентификатор события. null if nothing
 * eventCloudId – облачный идентификатор события. 0 if nothing
 * eventLocalId – локальный идентификатор события. 0 if nothing
 */
class ReadFilterForTasks(
        /**
         * Регистр прочитываемых записей.
         */
        var registry: BranchStructure,
        /**
         * Флаг для синхронной или асинхронной загрузки.
         */
        var withSync: Boolean,
        /**
         * Флаг, устанавливающий модификацию flag_unread или нет. false if nothing
         */
        var withoutChangeOfUnreadFlag: Boolean,
        /**
         * Признак для прочитывания моего или операции от моего имени.
         */
        var readForOperation: OperationType,
        /**
         * Учетная запись, для которой выполняется операция. null if nothing
         */
        var account: Int?,
        /**
         * Уникальный идентификатор документа. null if nothing
         */
        var documentUuid: UUID?,
        /**
         * Облачный идентификатор документа. 0 if nothing
         */
        var documentCloudId: Long,
        /**
         * Локальный идентификатор документа. 0 if nothing
         */
        var documentLocalId: Long,
        /**
         * Уникальный идентификатор события. null if nothing
         */
        var eventUuid: UUID?,
        /**
         * Облачный идентификатор события. 0 if nothing
         */
        var eventCloudId: Long,
        /**
         * Локальный идентификатор события. 0 if nothing
         */
        var eventLocalId: Long) {
    /**
     * Конструктор создаёт структуру с незаполненными полями, которые предполагается заполнить в последствии.
     */
    constructor(registry: BranchStructure) : this(registry, false, false, OperationType.DEFAULT, null, null, 0, 0, null, 0, 0)

    /**
     * Prints all eleven fields in constructor order as name=value pairs joined by commas with no
     * spaces. A filter built from the registry-only constructor shows false for both flags and 0
     * or null for every identifier, so unset values stay visible in the output.
     */
    override fun toString(): String {
        // A null account, documentUuid or eventUuid prints as the text null, because Kotlin string
        // concatenation accepts nullable values. registry and readForOperation contribute whatever
        // their own toString returns.
        return "ReadFilterForTasks{" +
                "registry=" + registry +
                ",withSync=" + withSync +
                ",withoutChangeOfUnreadFlag=" + withoutChangeOfUnreadFlag +
                ",readForOperation=" + readForOperation +
                ",account=" + account +
                ",documentUuid=" + documentUuid +
                ",documentCloudId=" + documentCloudId +
                ",documentLocalId=" + documentLocalId +
                ",eventUuid=" + eventUuid +
                ",eventCloudId=" + eventCloudId +
                ",eventLocalId=" + eventLocalId +
                "}"
    }
}
