package ru.gardetra.sbis.design.profile.person

/**
 * Результат установки размера изображения для предпросмотрщика.
 *
 * @property url ссылка на изображение для предпросмотрщика.
 * @property isSizeSet признак того, что размер установлен в [url].
 */
data class PreviewerUrlSizeSetResult(val url: String, val isSizeSet: Boolean)
