package ru.gardetra.sbis.profiles.generated

import java.util.UUID

/** Контакт персоны (телефон, почта, мессенджер). */
class PersonContactModel(
    var uuid: UUID,
    var personUuid: UUID,
    var visibility: VisibilityStatus,
    var type: PersonContactType,
    var info: String,
    var verified: Boolean,
    var editable: Boolean,
    var personal: Boolean,
    var isMyProfile: Boolean,
    var bindedMessengers: List<String>?
)
