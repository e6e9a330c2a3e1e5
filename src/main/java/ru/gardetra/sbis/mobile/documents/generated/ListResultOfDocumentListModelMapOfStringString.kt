/*
 * Holds one page of document list models, a flag saying whether more remain, and optional string
 * metadata; every field has a default, so an instance can be built empty.
 */
package ru.gardetra.sbis.mobile.documents.generated

class ListResultOfDocumentListModelMapOfStringString {
  var result: ArrayList<DocumentListModel>

  var haveMore: Boolean

  var metadata: HashMap<String, String>?

  constructor(result: ArrayList<DocumentListModel> = ArrayList<DocumentListModel>(),
      haveMore: Boolean = false, metadata: HashMap<String, String>? = null) {
    // The list is stored by reference, not copied.
    this.result = result
    this.haveMore = haveMore
    this.metadata = metadata
  }

  override fun toString(): String {
    var ret: String = "ListResultOfDocumentListModelMapOfStringString{"
    ret += "result=" + result
    ret += ",haveMore=" + haveMore
    ret += ",metadata=" + metadata
    ret += "}"
    return ret
  }
}
