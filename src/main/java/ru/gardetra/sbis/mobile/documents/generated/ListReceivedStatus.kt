package ru.gardetra.sbis.mobile.documents.generated

/**
 * Статусы получения списка документов
 */
enum class ListReceivedStatus {
  /**
   * Статус "успешно"
   */
  SUCCESS,
  /**
   * статус "Нет интернета"
   */
  NO_NETWORK,
  /**
   * Статус "ошибка"
   */
  ERROR
}
