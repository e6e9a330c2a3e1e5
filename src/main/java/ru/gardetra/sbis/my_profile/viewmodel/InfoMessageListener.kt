/*
 * Shows toast messages given either as literal text or as an Int resource id.
 */
package ru.gardetra.sbis.my_profile.viewmodel

interface InfoMessageListener {
    fun showMessageToast(message: String)
    fun showMessageToast(messageRes: Int)
}
