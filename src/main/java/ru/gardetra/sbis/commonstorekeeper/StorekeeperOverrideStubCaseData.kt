package ru.gardetra.sbis.commonstorekeeper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Вью описание заглушки переопределенного состояния
 *
 * @property iconRes ид ресурса иконки
 * @property messageRes ид ресурса текстового описания состояния
 * @property detailsRes ид ресурса расширенного описания состояния
 * @property actions определение обаботчиков событий нажатия на кнопки действий управления состяоянием, ключ - ид кнопки, значение - обработчик
 */
public data class StorekeeperOverrideStubCaseData(
    @DrawableRes val iconRes: Int? = 0,
    @StringRes val messageRes: Int? = 0,
    @StringRes val detailsRes: Int? = 0,
    val actions: Map<Int, () -> Unit>? = null
)
