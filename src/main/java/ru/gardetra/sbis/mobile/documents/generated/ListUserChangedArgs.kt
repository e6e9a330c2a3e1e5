/*
 * Carries the ids of documents added to and removed from a list, and both lists default to empty.
 */
package ru.gardetra.sbis.mobile.documents.generated

class ListUserChangedArgs {
  /**
   * Добавленные документы
   */
  var addedDocuments: ArrayList<DocumentModelId>

  /**
   * Удалённые документы
   */
  var deletedDocuments: ArrayList<DocumentModelId>

  constructor(addedDocuments: ArrayList<DocumentModelId> = ArrayList<DocumentModelId>(),
      deletedDocuments: ArrayList<DocumentModelId> = ArrayList<DocumentModelId>()) {
    // Both lists are kept by reference, so later changes to them show up here and in toString.
    this.addedDocuments = addedDocuments
    this.deletedDocuments = deletedDocuments
  }

  override fun toString(): String {
    var ret: String = "ListUserChangedArgs{"
    ret += "addedDocuments=" + addedDocuments
    ret += ",deletedDocuments=" + deletedDocuments
    ret += "}"
    return ret
  }
}
