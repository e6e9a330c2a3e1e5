package ru.gardetra.sbis.generated

import java.util.UUID

/**
 * Начата доставка.
 */
abstract class DeliveryStartedCallback constructor(name: String = "") {
  /**
   * Имя подписки.
   */
  val name: String = name
  /**
   * @param uuid - уникальный идентификатор документа.
   * @param currentBytes - байт отправлено.
   * @param totalBytes - байт всего.
   */
  abstract fun onEvent(uuid: UUID, currentBytes: Int, totalBytes: Int)

  /**
   * Возвращает имя подписки.
   */
  fun name(): String {
    // Returns the constructor argument unchanged, which is an empty string when no name was given.
    return name
  }

  companion object {}}
