package ru.gardetra.sbis.date_picker

import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import java.io.Serializable

/**
 * Вид окна выбора даты.
 *
 * @property titleRes заголовок окна; 0 - заголовок по типу выбора (дата или период)
 * @property showPeriodSegmentationTab показывать ли выбор периода (иначе - только дни)
 * @property periodPanelVisibility видимость панели текущих периодов (выбор периода одним нажатием)
 * @property resetButtonVisibility видимость кнопки сброса
 * @property headerMode видимость заголовка окна
 * @property styleId тема окна; 0 - тема по умолчанию
 */
data class VisualParams(
    @StringRes val titleRes: Int = 0,
    val showPeriodSegmentationTab: Boolean = true,
    val periodPanelVisibility: Int = View.VISIBLE,
    val resetButtonVisibility: Int = View.GONE,
    val headerMode: Int = View.VISIBLE,
    @StyleRes val styleId: Int = 0
) : Serializable {

    companion object {
        /** Вид выбора дат в фильтрах реестров задач: без деления на периоды, с кнопкой сброса. */
        val taskVisualParams = VisualParams(showPeriodSegmentationTab = false, resetButtonVisibility = View.VISIBLE)

        /** Вид выбора срока задачи: один день, без панели периодов, с кнопкой сброса срока. */
        fun getTaskTermVisualParams() =
            VisualParams(showPeriodSegmentationTab = false, periodPanelVisibility = View.GONE, resetButtonVisibility = View.VISIBLE)
    }
}
