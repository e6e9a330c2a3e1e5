package ru.gardetra.sbis.auth_shared.ui.data

/**
 * Пункт списка: аккаунт для входа. Нажатие входит под ним; равенство - по данным аккаунта.
 */
data class SharedPersonVm(
    val title: String,
    val subtitle: String,
    val photoUrl: String?
) {
    internal var onClick: () -> Unit = {}

    fun onViewClick() = onClick()
}
