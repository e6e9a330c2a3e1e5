package ru.gardetra.sbis.user_service.generated

/**
 * Список учётных записей пользователя.
 */
class ListResultOfUserExtMapOfStringString(
    var result: ArrayList<UserExt>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
)
