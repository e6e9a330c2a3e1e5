/*
 * Account entry with name, current and physical flags; action is assigned after construction.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

/**@SelfDocumented*/
data class AccountItem(val name: String, val isCurrent: Boolean, val isPhysical: Boolean) {
    lateinit var action: () -> Unit
}
