package ru.gardetra.sbis.generated

import java.util.UUID

/**
 * Начата сборка.
 */
abstract class AssemblyStartedCallback constructor(name: String = "") {
  /**
   * Имя подписки.
   */
  val name: String = name
  /**
   * @param uuid - уникальный идентификатор документа.
   * @param count - число артефактов.
   */
  abstract fun onEvent(uuid: UUID, count: Int)

  /**
   * Возвращает имя подписки.
   */
  fun name(): String {
    // Mirrors the name property, so Java callers see both name() and getName().
    return name
  }

  companion object {}}
