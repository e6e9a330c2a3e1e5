package ru.gardetra.sbis.disk.decl.attach.helper

/**
 * Объект, хранящий параметры, передаваемые для инициализации выбора медиа
 *
 * @property optionItems            - список [MediaOption]
 * @property mediaAttachmentsParams - параметры вложений
 */
class MediaParams (
        val optionItems: List<MediaOption>?,
        val mediaAttachmentsParams: MediaAttachmentsParams?
) {

    /**
     * Паттерн строитель для [MediaParams]
     */
    data class Builder(
        var optionItems: List<MediaOption>? = null,
        var mediaAttachmentsParams: MediaAttachmentsParams? = null
    ) {

        /**
         * Each setter returns this builder so calls can be chained. Passing null clears the value.
         */
        fun optionItems(items: List<MediaOption>?) = apply { this.optionItems = items }
        fun attachmentsParams(params: MediaAttachmentsParams?) = apply { this.mediaAttachmentsParams = params}

        /**
         * Both fields may still be null here; build checks nothing.
         */
        fun build() = MediaParams(optionItems, mediaAttachmentsParams)
    }
}
