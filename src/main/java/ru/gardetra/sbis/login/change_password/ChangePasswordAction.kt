/*
 * Single-method contract for an action triggered through doAction.
 */
package ru.gardetra.sbis.login.change_password

interface ChangePasswordAction {

    fun doAction()

}
