package ru.gardetra.sbis.message_panel.viewModel.livedata.hint

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

/**
 * Подсказки поля ввода панели.
 *
 * @property titleRes подсказка доступной панели
 * @property editAccessibilityNameRes имя поля ввода для специальных возможностей
 * @property disabledTitleRes подсказка недоступной панели
 */
data class MessagePanelHintConfig(
    @StringRes val titleRes: Int = ResourcesCompat.ID_NULL,
    @StringRes val editAccessibilityNameRes: Int = ResourcesCompat.ID_NULL,
    @StringRes val disabledTitleRes: Int = ResourcesCompat.ID_NULL
)
