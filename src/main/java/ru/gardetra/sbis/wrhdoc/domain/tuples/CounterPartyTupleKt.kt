/*
 * Converts a CRM client into a CounterPartyTuple, or returns null when the client's originalId is
 * null.
 */
@file:JvmName("CounterPartyTupleKt")

package ru.gardetra.sbis.wrhdoc.domain.tuples

import ru.gardetra.sbis.clients_feature.data.CrmClient

fun CrmClient.Client.toTuple(): CounterPartyTuple? = originalId?.let { CounterPartyTuple(it, uuid, name) }
