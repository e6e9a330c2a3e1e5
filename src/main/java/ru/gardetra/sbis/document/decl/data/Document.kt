package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Контейнер для данных документа.
 */
@Parcelize
data class Document(

    /**
     * Идентификатор документа во входящей локальной, исходящей локальной и облачной БД,
     * уникален для документа.
     */
    val docId: Long,

    /**
     * Серверный идентификатор документа.
     */
    val cloudId: Long,

    /**
     * Идентификатор документа в БД.
     */
    val uuid: UUID,

    /**
     * Идентификатор папки (в данном случае контейнера), в которой содержится запись.
     */
    val folder: Long?,

    /**
     * Внешний идентификатор папки (контейнера), в которой содержится запись.
     */
    val folderExtId: String?,

    /**
     * Является ли запись папкой (контейнером)?
     */
    val isFolder: Boolean,

    /**
     * Признак прочитанности документа.
     */
    val isRead: Boolean,

    /**
     * Идентификатор регламента, позволяющий определить правила работы с документом.
     */
    val regulation: UUID?,

    /**
     * Тип документа.
     */
    val type: String,

    /**
     * Подтип документа.
     */
    val subtype: String,

    /**
     * Номер записи.
     */
    val number: String?,

    /**
     * Дата гос. регистрации документа.
     */
    val date: Date?,

    /**
     * Признак удалённой записи.
     */
    val deleted: Boolean,

    /**
     * Папка, в которой отображается документ.
     */
    val catalog: UUID?,

    /**
     * Идентификатор сотрудника ответственного.
     */
    val responsible: UUID?,

    /**
     * Идентификатор нашего подразделения.
     */
    val department: UUID?,

    /**
     * Идентификатор нашей организации.
     */
    val ourOrg: UUID?,

    /**
     * Идентификатор контрагента 1.
     */
    val face1: UUID?,

    /**
     * Идентификатор контрагента 2.
     */
    val face2: UUID?,

    /**
     * Идентификатор контрагента 3.
     */
    val face3: UUID?,

    /**
     * Идентификатор автора.
     */
    val author: UUID?,

    /**
     * Признаки, выставленные записи (может быть много значений).
     */
    val marks: Map<DocumentMarkType, Boolean>,

    /**
     * Дополнительные данные об объекте.
     */
    val params: Map<String, String>,

    /**
     * Наименование регламента записи, по которой сформирована запись реестра.
     */
    val title: String?,

    /**
     * Дата активации документа.
     */
    val creationDate: Date,

    /**
     * Состояние документа.
     */
    val state: DocFlowState,

    /**
     * Локальное состояние документа.
     */
    val docState: DocFlowState?,

    /**
     * Клиентское состояние документа.
     */
    val signingState: DocFlowState?,

    /**
     * Признак синхронизации документа.
     */
    val syncState: Short,

    /**
     * Флаг "грязных" данных.
     */
    val flags: Short,

    /**
     * Внешний идентификатор документа.
     */
    val extId: String,

    /**
     * Комментарий к документу.
     */
    val comment: String?,

    /**
     * Цвет документа.
     */
    val commentColor: DocumentCommentColor,

    /**
     * Сумма документа в виде строки.
     */
    val sum: String?,

    /**
     * Числовое значение суммы.
     */
    val summ: BigDecimal?,

    /**
     * Суммовое имя для отображения значения суммы в валюте.
     */
    val currencySum: String?,

    /**
     * Срок.
     */
    val term: Date?,

    /**
     * Изменённые данные.
     */
    val changedFields: List<String>,

    /**
     * Главная информация об объекте.
     */
    val mainInfo: DocumentMainInfo?,

    /**
     * Основные разрешения по действиям с объектом.
     */
    val permissions: DocumentPermissions?,

    /**
     * Сведения о проведении документа.
     */
    val posting: DocumentPosting?,

    /**
     * Код валюты документа.
     */
    val currencyCode: String?,

    /**
     * Идентификатор активного события на документе.
     */
    val activeEvent: UUID?,

    /**
     * Дополнительные поля документа.
     */
    val addFields: String?,

    /**
     * Идентификаторы видимых дополнительных полей.
     */
    val visibleAddFields: List<UUID>,

    /**
     * Флаги с расширенной информацией о функциональности документа.
     */
    val extensionFlags: DocumentExtensionFlags?,

    /**
     * Сведения о печатной форме документа.
     */
    val printForm: DocumentPrintForm?,

    /**
     *  Расширенная информация о состояниях документа.
     */
    val extensionStates: DocumentExtensionStates?,

    /**
     * Название объекта для отображения на плашке в карточке документа.
     */
    val objectNameForView: String?
) : Parcelable
