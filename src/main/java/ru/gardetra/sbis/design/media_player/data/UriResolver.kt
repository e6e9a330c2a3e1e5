package ru.gardetra.sbis.design.media_player.data

import android.net.Uri

/**
 * Абстракция разрешения источника аудио до uri звукового потока.
 */
interface UriResolver {

    /**
     * Разрешить переданный источник аудио до uri звукового потока.
     * @param source источник аудио.
     * @param callback колбэк, в котором возвращается uri звукового потока. Возвращает ссылку на объект
     * из которого был разрешен uri через параметр [source]. Если преобразование завершилось ошибкой,
     * в параметре [throwable] должна возвращаться причина ошибки. Если с преобразованием всё хорошо, [throwable]
     * обязан быть null.
     */
    fun resolve(source: Any, callback: (Any, uri: Uri?, throwable: Throwable?) -> Unit)

}
