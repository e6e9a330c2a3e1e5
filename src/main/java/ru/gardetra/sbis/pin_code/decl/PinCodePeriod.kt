package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Периоды, которые влияют на необходимость ввода пин-кода заново.
 *
 * @property duration продолжительность
 */
@Parcelize
sealed class PinCodePeriod (val duration: Long) : Parcelable {

    /**
     * Пока процесс жив данные с пин-кодом действительны
     */
    @Parcelize
    class Session : PinCodePeriod(-1)

    /**
     * Четверть часа
     */
    @Parcelize
    class QuarterHour : PinCodePeriod(15)

    /**
     * Полчаса
     */
    @Parcelize
    class HalfHour : PinCodePeriod(30)

    /**
     * Час
     */
    @Parcelize
    class Hour : PinCodePeriod(60)
}
