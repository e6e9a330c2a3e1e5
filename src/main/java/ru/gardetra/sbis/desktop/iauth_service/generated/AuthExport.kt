package ru.gardetra.sbis.desktop.iauth_service.generated

import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException

/**
 * Учётные записи, выгруженные для входа другими приложениями на устройстве.
 */
abstract class AuthExport {

    companion object {
        /** Учётные записи, которые выгрузили другие приложения. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun getUsersData(): ArrayList<ExportedUser>
    }
}
