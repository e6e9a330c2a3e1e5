/*
 * One page of tags with a haveMore flag and string metadata; toString leaves the metadata out.
 */
package ru.gardetra.sbis.tags.generated

/**
 * Страница тэгов.
 */
class ListResultOfTagMapOfStringString(
    var result: ArrayList<Tag>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    override fun toString(): String = "ListResultOfTagMapOfStringString{result=$result,haveMore=$haveMore}"
}
