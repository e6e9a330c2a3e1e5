/*
 * Holds one page of notifications from a list query, a flag saying whether more pages follow, and
 * string metadata.
 */
package ru.gardetra.sbis.notices.generated

/**
 * Страница списка оповещений.
 */
class ListResultOfNotificationMapOfStringString(
    var result: ArrayList<Notification>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    override fun toString(): String =
        "ListResultOfNotificationMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
