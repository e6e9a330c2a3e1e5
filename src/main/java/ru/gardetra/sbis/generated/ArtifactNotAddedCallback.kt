package ru.gardetra.sbis.generated

import java.util.UUID

/**
 * Жалоба на отсутствие артефакта.
 */
abstract class ArtifactNotAddedCallback constructor(name: String = "") {
  /**
   * Имя подписки.
   */
  val name: String = name
  /**
   * @param uuid - уникальный идентификатор документа.
   * @param name - имя артефакта.
   * @param comment - комментарий.
   */
  abstract fun onEvent(uuid: UUID, name: String, comment: String)

  /**
   * Возвращает имя подписки.
   */
  fun name(): String {
    // Same value as the name property; empty when the callback was created without a name.
    return name
  }

  companion object {}}
