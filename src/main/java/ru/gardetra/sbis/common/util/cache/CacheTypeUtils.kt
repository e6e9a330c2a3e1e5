package ru.gardetra.sbis.common.util.cache

import android.content.Context
import ru.gardetra.sbis.common.R
import java.util.Locale

/**
 * Размеры файлов и кэша для показа пользователю.
 */
object CacheTypeUtils {

    private const val UNIT = 1024.0

    /** Размер [bytes] в байтах, Кб, Мб или Гб с одним знаком после точки: "1.5 Мб". */
    @JvmStatic
    fun prettySizeValueDotSeparator(context: Context, bytes: Long): String {
        val units = intArrayOf(R.string.common_byte_short, R.string.common_kilobyte_short, R.string.common_megabyte_short, R.string.common_gigabyte_short)
        var value = bytes.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= UNIT && unit < units.lastIndex) {
            value /= UNIT
            unit++
        }
        val number = if (unit == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value).removeSuffix(".0")
        return "$number ${context.getString(units[unit])}"
    }
}
