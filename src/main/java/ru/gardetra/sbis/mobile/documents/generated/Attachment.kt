/*
 * Describes an attachment by its title alone: equality and hash both use only the title, so two
 * attachments with the same title count as the same key.
 */
package ru.gardetra.sbis.mobile.documents.generated

class Attachment(
    var title: String
) {

    override fun equals(other: Any?): Boolean {
        if (other is Attachment) {
            return title == other.title
        }
        return false
    }
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + title.hashCode()
        return result
    }
    override fun toString(): String {
      var result = "Attachment{"
      result += "title=" + title
      result += "}"
        return result
    }
}
