package ru.gardetra.sbis.edo.passage.passage_signing_info

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider

/**
 * Аргументы окна выбора сертификата по info блоку подписания.
 *
 * @param blObjectName           имя бизнес логики документа.
 * @param certificatesProvider   интерфейс для выборки сертификатов для подписания.
 * @param attachmentLocalIds     локальные идентификаторы прикоепленных подписываемых файлов.
 */
@Parcelize
internal data class PassageSigningInfoArgs(
    val blObjectName: String,
    val certificatesProvider: CertificatesProvider,
    val attachmentLocalIds: List<Long>
) : Parcelable
