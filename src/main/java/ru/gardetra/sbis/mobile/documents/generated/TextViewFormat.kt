package ru.gardetra.sbis.mobile.documents.generated

/**
 * Passed as inputFormat to TextUtils.convertToFormat.
 */
enum class TextViewFormat {
  /**
   * Вывод текста как есть
   */
  AS_IS,
  /**
   * Вывод текса в виде простой строки
   */
  PLAIN_TEXT,
  /**
   * Вывод в формате Json-строки
   */
  JSON_ML
}
