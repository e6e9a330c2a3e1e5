package ru.gardetra.sbis.disk.decl

data class FileLoadedEvent(
    val isSuccess: Boolean,
    val filePath: String,
    val uuid: String?,
    val url: String,
    val action: FileAction
) {
    /**
     * fromInt matches on value and takes the first hit, so values must stay unique.
     */
    enum class FileAction(val value: Int) {
        /**
         * Действие не указано
         */
        NONE(0),

        /**
         * Открыть скачанный файл
         */
        OPEN(1),

        /**
         * Поделить скачанный файл
         */
        SHARE(2);

        companion object {

            /**
             * Метод для получения `FileAction` из Int
             *
             * @param action значение перечисления в формате Int
             * @return FileAction соответствующий переданному значению, иначе NONE,
             * если такого значения не существует
             */
            @JvmStatic
            fun fromInt(action: Int): FileAction {
                // Unknown integers, e.g. 5 or -1, fall back to NONE instead of throwing.
                return values().firstOrNull { it.value == action } ?: NONE
            }
        }
    }
}
