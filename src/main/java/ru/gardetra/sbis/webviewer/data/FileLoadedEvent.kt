package ru.gardetra.sbis.webviewer.data

/**
 * Событие загрузки файла
 */
data class FileLoadedEvent(

    /**
     * Признак того, что событие вызвано по причине удачной загрузки файла.
     */
    val isSuccess: Boolean,

    /**
     * Путь файла.
     */
    val filePath: String,

    /**
     * UUID файла.
     */
    val uuid: String?,

    /**
     * Url файла, который требовалось скачать.
     */
    val url: String,

    /**
     * Определяет дальнейшее действие с файлом после загрузки.
     */
    val action: FileAction
) {

    /**
     * Действие над скачанным файлом.
     */
    enum class FileAction(val value: Int) {
        /**
         * fromInt matches on these numbers rather than on ordinals, so reordering the constants
         * keeps the mapping but renumbering them changes it.
         */
        NONE(0),
        OPEN(1),
        SHARE(2);

        companion object {
            /**
             * Получает [FileAction] по значению.
             *
             * @param value значение для идентификации
             * @return действие
             */
            @JvmStatic
            fun fromInt(value: Int): FileAction {
                // Any value not listed here, including negatives, falls back to NONE instead of
                // throwing.
                FileAction.values().forEach {
                    if (it.value == value) return it
                }
                return NONE
            }
        }

    }

}
