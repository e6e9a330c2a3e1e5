package ru.gardetra.sbis.diskmobile.generated

/**
 * Поток данных файла, который загрузчик читает порциями (реализует Java-сторона).
 */
abstract class InputStreamWrapper {

    /** Прочитать не больше [count] байт; null - ошибка чтения. */
    abstract fun read(count: Int): ByteArray?

    /** Размер потока. */
    abstract fun size(): Long

    /** Закрыть поток. */
    abstract fun close()
}
