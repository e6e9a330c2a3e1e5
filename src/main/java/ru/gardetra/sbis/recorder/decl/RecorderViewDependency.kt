package ru.gardetra.sbis.recorder.decl

/**
 * Зависимость вью записи голосовых сообщений.
 *
 * @property listener слушатель записи на экране
 */
class RecorderViewDependency(val listener: RecorderViewListener?)
