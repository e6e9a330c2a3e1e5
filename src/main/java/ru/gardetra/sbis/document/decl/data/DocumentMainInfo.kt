package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Основная информация о документе.
 *
 * @property header1 заголовок основной информации о документе N1.
 * @property header2 заголовок основной информации о документе N2.
 * @property header3 заголовок основной информации о документе N3.
 * @property header4 заголовок основной информации о документе N4.
 * @property headerComment комментарий к заголовку.
 * @property responsibleComment комментарий к ответственному [responsible].
 * @property comment1 комментарий N1 основной информации о документе.
 * @property comment2 комментарий N2 основной информации о документе.
 * @property responsible список ответственных.
 * @property ourOrgHead руководитель нашей организации.
 * @property ourOrgBranch подразделение нашей организации.
 * @property regulationTitle название документа-основания.
 * @property comment3 комментарий N3 к основной информации о документе.
 * @property comment4 комментарий N4 к основной информации о документе.
 * @property comment5 комментарий N5 к основной информации о документе.
 * @property comment6 комментарий N6 к основной информации о документе.
 * @property milestone SLA.
 * @property term предельный срок выполнения.
 * @property sum сумма документа.
 * @property currency валюта документа.
 */
@Parcelize
data class DocumentMainInfo(
    val header1: DocumentMainInfoHeader?,
    val header2: DocumentMainInfoHeader?,
    val header3: String?,
    val header4: DocumentMainInfoHeader?,
    val headerComment: String?,
    val responsibleComment: String?,
    val comment1: String?,
    val comment2: String?,
    val responsible: List<DocumentMainInfoEmployee>,
    val ourOrgHead: String?,
    val ourOrgBranch: String?,
    val regulationTitle: String?,
    val comment3: String?,
    val comment4: String?,
    val comment5: String?,
    val comment6: String?,
    val milestone: String?,
    val term: Date?,
    val sum: BigDecimal?,
    val currency: String?
) : Parcelable
