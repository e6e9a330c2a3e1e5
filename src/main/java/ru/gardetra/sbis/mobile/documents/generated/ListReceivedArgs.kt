/*
 * Carries the result of a list-received event: the filter used, the outcome status and an optional
 * error, printed together by toString.
 */
package ru.gardetra.sbis.mobile.documents.generated

import ru.gardetra.sbis.mobile.common.errors.generated.ControllerError

class ListReceivedArgs {
  /**
   * Параметры фильтрации
   */
  var documentFilter: DocumentFilter

  /**
   * Статус
   */
  var status: ListReceivedStatus

  /**
   * Описание ошибки
   */
  var error: ControllerError?

  @JvmOverloads
  constructor(documentFilter: DocumentFilter, status: ListReceivedStatus,
      error: ControllerError? = null) {
    // error defaults to null, and @JvmOverloads also gives Java callers a two-argument
    // constructor.
    this.documentFilter = documentFilter
    this.status = status
    this.error = error
  }

  override fun toString(): String {
    var ret: String = "ListReceivedArgs{"
    ret += "documentFilter=" + documentFilter
    ret += ",status=" + status
    ret += ",error=" + error
    ret += "}"
    return ret
  }
}
