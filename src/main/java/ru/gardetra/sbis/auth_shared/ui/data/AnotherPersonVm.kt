package ru.gardetra.sbis.auth_shared.ui.data

import androidx.annotation.ColorInt

/**
 * Пункт списка: вход под другим пользователем.
 */
class AnotherPersonVm(
    @ColorInt val backgroundRes: Int,
    val onViewClick: () -> Unit
)
