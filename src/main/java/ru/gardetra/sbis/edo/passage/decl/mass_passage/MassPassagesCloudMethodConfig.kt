package ru.gardetra.sbis.edo.passage.decl.mass_passage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Метод облака, к которому обращается массовое прохождение.
 *
 * @property blObjectName бизнес-логический объект
 * @property methodName имя метода
 * @property versionApi версия API метода; null - без версии
 */
@Parcelize
data class MassPassagesCloudMethodConfig(
    val blObjectName: String,
    val methodName: String,
    val versionApi: Int? = null,
) : Parcelable
