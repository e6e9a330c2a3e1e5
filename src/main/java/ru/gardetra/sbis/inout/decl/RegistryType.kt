package ru.gardetra.sbis.inout.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Тип реестра: INCOMING - приходы, OUTGOING - расходы*/
@Parcelize
enum class RegistryType : Parcelable {
    /**
     * Parcelable so it can be carried inside CreateMasterArgs.
     */
    INCOMING,
    OUTGOING
}
