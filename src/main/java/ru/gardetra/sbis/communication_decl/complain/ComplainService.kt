package ru.gardetra.sbis.communication_decl.complain

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Блокировка пользователей. */
interface ComplainService {

    fun blockPerson(uuid: UUID)

    fun unblockPerson(uuid: UUID)

    /** Фича, через которую плагины получают [ComplainService]. */
    interface Provider : Feature {

        val complainService: ComplainService
    }
}
