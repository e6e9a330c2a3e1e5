package ru.gardetra.sbis.mobile.documents.generated

/**
 * Публичные константы
 */
class PublicConst {
  /**
   * Holds no state, so toString always yields PublicConst{}.
   */
  override fun toString(): String {
    var ret: String = "PublicConst{"
    ret += "}"
    return ret
  }

  /**
   * const val values are inlined at use sites, so changing one needs dependent modules recompiled.
   */
  companion object {
    /**
     * Идентификатор области доступа для работы со сводными списками документов
     */
    public const val RIGHTS_ACCESS_AREA_ID: String = "Документы"

    /**
     * Идентификатор вкладки исходящих документов
     */
    public const val RIGHTS_ACCESS_AREA_OUTGOING_ID: String = "Исходящие"

    /**
     * Идентификатор вкладки входящих документов
     */
    public const val RIGHTS_ACCESS_AREA_INCOMING_ID: String = "Входящие"

    public const val UI_VIEW_INCOMING: String = "registry_incoming_documents_sync"

    public const val UI_VIEW_OUTGOING: String = "registry_outgoing_documents_sync"
  }
}
