package ru.gardetra.sbis.communication_decl.complain.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/** На что жалуются. */
sealed class ComplainUseCase : Parcelable {

    /** На пользователя [uuid]. */
    @Parcelize
    data class User(val uuid: UUID) : ComplainUseCase()
}
