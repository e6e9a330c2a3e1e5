package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery

import androidx.databinding.ObservableBoolean

/**
 * ViewModel элемента обнаружения.
 *
 * @property [name] наименование.
 * @property [description] краткое описание.
 * @property [isCurrent] признак выбранного хоста.
 * @property [ip] IP адрес.
 * @property [port] свойство порта.
 */
data class LocalHostItemViewModel(val name: String,
                                  val description: String,
                                  val isCurrent: ObservableBoolean,
                                  val ip: String,
                                  val port: String) {
    /**
     * @event нажатие на элемент обнаружения.
     */
    lateinit var onClick: () -> Unit
}
