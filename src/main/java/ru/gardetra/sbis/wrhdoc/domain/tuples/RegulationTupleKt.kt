/*
 * Maps a Regulation to a RegulationTuple, using its title as the name.
 */
@file:JvmName("RegulationTupleKt")

package ru.gardetra.sbis.wrhdoc.domain.tuples

import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation

/**
 * Yields null only when uuid is null; a null title still produces a tuple.
 */
fun Regulation.toTuple(): RegulationTuple? = uuid?.let {
    RegulationTuple(
        uuid = it,
        name = title
    )
}
