/*
 * Holds string constants for a list view stub: two names prefixed with list_view_stub and six code
 * values.
 */
package ru.gardetra.sbis.mobile.documents.generated

class UiListViewStubConst {
  /**
   * The class has no instance state, so toString always returns UiListViewStubConst{}.
   */
  override fun toString(): String {
    var ret: String = "UiListViewStubConst{"
    ret += "}"
    return ret
  }

  /**
   * const val values are inlined into callers at compile time, so changing one requires rebuilding
   * its callers.
   */
  companion object {
    public const val PN_MESSAGE: String = "list_view_stub.message"

    public const val PN_CODE: String = "list_view_stub.code"

    public const val PV_CODE_LOADING: String = "loading"

    public const val PV_CODE_NO_DOCUMENTS: String = "no_documents"

    public const val PV_CODE_NO_DOCUMENTS_BY_FILTER: String = "no_documents_by_filter"

    public const val PV_CODE_NO_DOCUMENTS_BY_STRING: String = "no_documents_by_string"

    public const val PV_CODE_NO_DOCUMENTS_BY_TYPE: String = "no_documents_by_type"

    public const val PV_CODE_NO_NETWORK: String = "no_network"
  }
}
