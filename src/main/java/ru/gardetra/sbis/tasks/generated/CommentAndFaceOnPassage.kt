/*
 * Mutable record that combines a comment with its color and a visibility flag, optional person
 * fields and a list of attached files; only toString is overridden, so two instances are equal
 * only if they are the same object.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.docface.generated.DocFaceDecoration

class CommentAndFaceOnPassage(

    var comment: String,
    var commentColor: ColorSchemeType,
    var dontShow: Boolean,
    var uuid: UUID?,
    var surname: String?,
    var name: String?,
    var photoId: String?,
    var url: String?,
    var personDecoration: DocFaceDecoration?,
    var attachList: ArrayList<FileInfo>
) {

    /**
     * Defaults are BLACK, dontShow false and every person field null, and each call creates a new
     * empty attachment list, so default instances never share a list.
     */
    constructor(): this("", ColorSchemeType.BLACK, false, null, null, null, null, null, null, ArrayList<FileInfo>())

    /**
     * Null fields print as "null", and the attachment list prints through ArrayList.toString,
     * which renders each FileInfo in turn.
     */
    override fun toString(): String {
        var result: String = "CommentAndFaceOnPassage{"

        result += "comment="
        result += this.comment
        result += ",commentColor="
        result += this.commentColor
        result += ",dontShow="
        result += this.dontShow
        result += ",uuid="
        result += this.uuid
        result += ",surname="
        result += this.surname
        result += ",name="
        result += this.name
        result += ",photoId="
        result += this.photoId
        result += ",url="
        result += this.url
        result += ",personDecoration="
        result += this.personDecoration
        result += ",attachList="
        result += this.attachList
        result += "}"

        return result

    }
}
