/*
 * Adapts an InputStream to the generated InputStreamWrapper, handing out chunks no longer than
 * requested and a size fixed at construction; I/O exceptions are logged instead of thrown.
 */
package ru.gardetra.sbis.attachments.loading

import java.io.IOException
import java.io.InputStream

import ru.gardetra.sbis.diskmobile.generated.InputStreamWrapper

import timber.log.Timber

/**
 * Реализация интерфейса [InputStreamWrapper] для работы с [InputStream]
 *
 * @param inputStream исходный поток
 * @param size размер потока
 * @property inputStream исходный поток
 * @property size размер потока
 */
internal class InputStreamWrapperImpl(
    private val inputStream: InputStream,
    private val size: Long
) : InputStreamWrapper() {
    override fun close() {
        try {
            inputStream.close()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    override fun read(count: Int): ByteArray? {
        var data: ByteArray? = null
        try {
            // Capped by available(): with 10 bytes available and count 4096 it returns 10 bytes;
            // zero available gives an empty array, while null means an error.
            val availableSize = minOf(inputStream.available(), count)
            if (availableSize != 0) {
                data = ByteArray(availableSize)
                // A short read lands in the catch below, so callers get null, not a partly filled
                // array.
                if (inputStream.read(data, 0, availableSize) != availableSize) {
                    throw IOException("The readed bytes number does not equal the requested bytes number")
                }
            } else {
                data = ByteArray(0)
            }
        } catch (e: IOException) {
            Timber.e(e)
            data = null
        }
        return data
    }

    override fun size(): Long {
        return size
    }
}
