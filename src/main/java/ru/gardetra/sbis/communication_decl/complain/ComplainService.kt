package ru.gardetra.sbis.communication_decl.complain

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Блокировка пользователей. */
interface ComplainService {

    fun blockPerson(uuid: UUID)

    fun unblockPerson(uuid: UUID)

    /** Заблокирован ли пользователь [uuid]. */
    fun isPersonBlocked(uuid: UUID): Boolean

    /** Сообщает о каждом изменении списка заблокированных. */
    val blockedListChangedObservable: Observable<*>

    /** Фича, через которую плагины получают [ComplainService]. */
    interface Provider : Feature {

        val complainService: ComplainService
    }
}
