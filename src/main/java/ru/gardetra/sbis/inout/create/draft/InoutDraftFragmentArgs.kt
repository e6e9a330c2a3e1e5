/*
 * Parcelable arguments for the draft screen that choose between creating a new document and
 * editing an existing one. InoutDraftCreateViewModel branches on the subclass.
 */
package ru.gardetra.sbis.inout.create.draft

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.regulation.generated.Regulation

sealed class InoutDraftFragmentArgs : Parcelable {

    @Parcelize
    data class Create(
        val registryType: RegistryType,
        val regulation: Regulation,
        val contractorUuid: UUID
    ) : InoutDraftFragmentArgs()

    @Parcelize
    data class Edit(
        val uuid: UUID,
        val type: String
    ) : InoutDraftFragmentArgs()
}
