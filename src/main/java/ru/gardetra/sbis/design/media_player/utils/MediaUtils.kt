package ru.gardetra.sbis.design.media_player.utils

import android.util.Base64
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * Возвращает значение байта [this] без знака, к которому побитовым И применена маска [mask].
 *
 */
internal fun Byte.maskBits(mask: Int) = toUByte().toInt() and mask

/**
 * Декодирует байтовый массив с осциллограммой, в котором значения упакованы по 6 бит.
 *
 * Возможные значения декодированного байтового массива [0; 63].
 *
 * @param data Массив для декодирования.
 * @return Массив с декодированными данными.
 * @throws IllegalArgumentException Если размер [data] не кратен 3.
 */
fun decodeWaveform(data: ByteArray): ByteArray {
    // Keeps every 3-byte read whole, since a remainder would underflow the buffer.
    require(data.size % 3 == 0) { "Размер входного массива должен быть кратен 3" }

    val inputBuffer = ByteBuffer.wrap(data)
    val outputBuffer = ByteBuffer.allocate(data.size * 4 / 3)

    // 3 байта на входе
    val inputBytes = ByteArray(3)
    // 4 значения на выходе
    val outputBytes = ByteArray(4)

    while (inputBuffer.hasRemaining()) {
        inputBuffer.get(inputBytes)

        // Each 3 bytes hold four big-endian 6-bit values: 0x04, 0x20, 0xC4 decode to 1, 2, 3, 4.
        outputBytes[0] = (inputBytes[0].maskBits(0b1111_1100) shr 2).toByte()
        outputBytes[1] = ((inputBytes[0].maskBits(0b0000_0011) shl 4) or (inputBytes[1].maskBits(0b1111_0000) shr 4)).toByte()
        outputBytes[2] = ((inputBytes[1].maskBits(0b0000_1111) shl 2) or (inputBytes[2].maskBits(0b1100_0000) shr 6)).toByte()
        outputBytes[3] = inputBytes[2].maskBits(0b0011_1111).toByte()

        outputBuffer.put(outputBytes)
    }

    return outputBuffer.array()
}

/**
 * Кодирует байтовый массив осциллограммы [data], упаковывая младшие 6 бит каждого значения.
 *
 * Ожидаемые значения входного байтового массива [0; 63].
 *
 * @param data Массив для кодирования.
 * @return Массив с закодированными данными.
 * @throws IllegalArgumentException Если размер [data] не кратен 4.
 */
fun encodeWaveform(data: ByteArray): ByteArray {
    require(data.size % 4 == 0) { "Размер входного массива должен быть кратен 4" }

    val inputBuffer = ByteBuffer.wrap(data)
    val outputBuffer = ByteBuffer.allocate(data.size * 3 / 4)

    // 4 значения на входе
    val inputBytes = ByteArray(4)
    // 3 байта на выходе
    val outputBytes = ByteArray(3)

    while (inputBuffer.hasRemaining()) {
        inputBuffer.get(inputBytes)

        // Only the low 6 bits of each value are kept, so values above 63 lose their high bits.
        // This is the inverse of decodeWaveform.
        outputBytes[0] = ((inputBytes[0].maskBits(0b0011_1111) shl 2) or (inputBytes[1].maskBits(0b0011_0000) shr 4)).toByte()
        outputBytes[1] = ((inputBytes[1].maskBits(0b0000_1111) shl 4) or (inputBytes[2].maskBits(0b0011_1100) shr 2)).toByte()
        outputBytes[2] = ((inputBytes[2].maskBits(0b0000_0011) shl 6) or inputBytes[3].maskBits(0b0011_1111)).toByte()

        outputBuffer.put(outputBytes)
    }

    return outputBuffer.array()
}

/** Длительность из сервисных данных, 0 если не задана. */
fun JSONObject.getDuration(): Int {
        return optInt("duration", 0)
    }

/** Декодированная осциллограмма из сервисных данных, пустая из 340 значений если её нет. */
fun JSONObject.getWaveform(): ByteArray {
        val osc = optString("oscillogram")
        return if (osc.isNotEmpty()) {
            val encoded = Base64.decode(osc, Base64.DEFAULT)
            when {
                // Only a 255-byte payload is decoded. It yields exactly 340 values, the same size
                // as the fallback, and other sizes could fail the multiple-of-3 check.
                encoded.size == 255 -> decodeWaveform(encoded)
                else -> ByteArray(340)
            }
        } else {
            ByteArray(340)
        }
    }

/** Признак распознавания из сервисных данных, null если не задан. */
fun JSONObject.getRecognized(): Boolean? {
        // The has check separates an absent key, which gives null, from an explicit false.
        return if (has("recognized")) optBoolean("recognized") else null
    }

/** Разбирает строку сервисных данных, null для пустой строки. */
fun String.getServiceObject(): JSONObject? =
        if (isNotEmpty()) JSONObject(this) else null

/**
 * A null receiver gives false, since null never equals the string.
 */
fun JSONObject?.isAudioMessage(): Boolean =
        this?.optString("type") == "audio_message"

fun JSONObject?.isVideoMessage(): Boolean =
        this?.optString("type") == "video_message"
