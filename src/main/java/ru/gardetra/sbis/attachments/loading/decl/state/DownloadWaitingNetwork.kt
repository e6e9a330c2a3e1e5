package ru.gardetra.sbis.attachments.loading.decl.state

/**
 * Информация о результате загрузки вложения - ожидание подключения к сети.
 */
data class DownloadWaitingNetwork(override val id: String, val waitingNetworkMessage: String) : DownloadState()
