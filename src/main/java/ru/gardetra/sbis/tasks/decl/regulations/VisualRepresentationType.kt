/*
 * Enumerates the view kinds a regulation can offer; @Parcelize lets each value travel in Android
 * bundles.
 */
package ru.gardetra.sbis.tasks.decl.regulations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные виды представления для регламента.
 */
@Parcelize
enum class VisualRepresentationType : Parcelable {
    EDIT_WINDOW,
    EXECUTOR_SELECTION,
    CONTRACTOR_SELECTION,
    WORK_AREA_SELECTION
}
