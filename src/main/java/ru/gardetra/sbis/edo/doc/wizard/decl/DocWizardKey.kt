package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Ключ для выбора фабрики шагов мастера
 *
 * @param docTypes типы открываемых/добавляемых документов
 */
@Parcelize
data class DocWizardKey(
    val docTypes: List<String>
) : Parcelable
