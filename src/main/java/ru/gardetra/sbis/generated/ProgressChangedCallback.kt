package ru.gardetra.sbis.generated

import java.util.UUID

/**
 * Изменён прогресс выполнения задачи.
 */
abstract class ProgressChangedCallback constructor(name: String = "") {
  /**
   * Имя подписки.
   */
  val name: String = name
  /**
   * @param uuid - уникальный идентификатор документа.
   * @param progress - 0% - 100%.
   * @param stage - стадия сборки.
   * @param description - описание процесса.
   * @param result - результат завершения задачи: true - успешно,false- неуспешно.
   */
  abstract fun onEvent(uuid: UUID, progress: Float, stage: Stages, description: String, result: Boolean)

  /**
   * Возвращает имя подписки.
   */
  fun name(): String {
    // Same value as the name property, which Java also reaches through getName(). It defaults to
    // an empty string.
    return name
  }

  companion object {}}
