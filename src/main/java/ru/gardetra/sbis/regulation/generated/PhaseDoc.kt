package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ этапа: ссылка на документ правила регламента.
 */
@Parcelize
data class PhaseDoc(
    var uuid: UUID,
    var ruleDocId: UUID?
) : Parcelable
