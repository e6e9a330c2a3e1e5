/*
 * Parcelable data record describing one phase, with its identifiers, display fields, executor
 * references and linked documents. @Parcelize generates the Parcel reading and writing for every
 * constructor property.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.decl.data.faces.Face
import java.util.UUID

/**
 * Executors appear three ways: raw UUIDs, PhaseExecutor entries typed by PhaseExecutorType, and
 * Face objects. Nothing here keeps them consistent, and uuid and reglId may be null.
 */
@Parcelize
data class Phase(
    val id: Int,
    val uuid: UUID?,
    val title: String,
    val color: TasksColor,
    val executorsUuids: List<UUID>,
    val phaseExecutors: List<PhaseExecutor>,
    val type: PhaseType,
    val order: Long,
    val multiExecutor: Boolean,
    val reglId: UUID?,
    val inMemory: Boolean,
    val isRemoved: Boolean,
    val executors: List<Face>,
    val passages: List<UUID>,
    val requiredDocs: List<PhaseRequiredDoc>,
    val phaseDocs: List<PhaseDoc>,
    val extension: String?,
) : Parcelable
