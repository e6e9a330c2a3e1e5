package ru.gardetra.sbis.notification.view.violators

/**
 * Конфиг для [ViolatorsView].
 *
 * @property maxShownPersonsNumber Максимальное количество показываемых нарушителей.
 * @property violationsOnScreenNumber Количество нарушений, которое может загрузиться на экран при крайнем масштабе.
 */
data class ViolatorsViewPoolConfig(
        val maxShownPersonsNumber: Int,
        val violationsOnScreenNumber: Int
)
