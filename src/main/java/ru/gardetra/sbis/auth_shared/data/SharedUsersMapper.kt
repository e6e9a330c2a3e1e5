/*
 * Turns the list of users exported by other apps into SharedUser entries for login, one per input
 * in the same order, copying login, name and photo URL; an empty list gives an empty list.
 */
package ru.gardetra.sbis.auth_shared.data

import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.desktop.iauth_service.generated.ExportedUser
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser

/**
 * Учётные записи, выгруженные другими приложениями, -> аккаунты для входа.
 */
class SharedUsersMapper @Inject constructor() : Function<ArrayList<ExportedUser>, List<SharedUser>> {

    override fun apply(users: ArrayList<ExportedUser>): List<SharedUser> =
        users.map { SharedUser(it.login, it.name, it.photoUrl) }
}
