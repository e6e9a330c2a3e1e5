package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ правила регламента: вид, шаблон и обязательность.
 */
@Parcelize
data class RuleDoc(
    var uuid: UUID,
    var typeDoc: String,
    var subTypeDoc: String,
    var title: String,
    var type: RuleDocType,
    var dummyFileUrl: String?,
    var isNecessary: Boolean,
    var fileName: String?
) : Parcelable
