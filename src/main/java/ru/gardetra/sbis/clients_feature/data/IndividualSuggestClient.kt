/*
 * Holds one suggested individual client as a ClientEntity: identity, name, optional interaction
 * date, all contacts and one optional selected contact.
 */
package ru.gardetra.sbis.clients_feature.data

import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Parcelize generates the Parcel writing and reading code for every constructor property.
 */
@Parcelize
data class IndividualSuggestClient(
    val uuid: UUID,
    val privateIndividual: Int?,
    val name: String,
    val interactionDate: Date?,
    val contacts: List<SuggestContact>,
    val suggestContact: SuggestContact?
) : ClientEntity
