/*
 * Carries the choices for creating a new document as one immutable value that can be passed
 * between Android components. Three of the fields are nullable, so each may be left unset.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.tuples.CounterPartyTuple

@Parcelize
data class NewDocumentInfo(val documentType: DocumentType,
                           val docRegulation: UUID?,
                           val counterPartyTuple: CounterPartyTuple?,
                           val registryType: RegistryType?,
                           val autoPush: Boolean
) : Parcelable
