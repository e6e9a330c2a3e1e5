package unnamed

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы вьюера с идентификатором, уникальным в слайдере, даже если одинаковые аргументы
 * встречаются в списке несколько раз ([newUid] - номер повторения; у первого идентификатор - хэш id аргументов).
 */
internal data class UniqueIdViewerArgs(val newArgs: ViewerArgs, val newUid: Int) {
    val args: ViewerArgs get() = newArgs
    val uniqueId: Long get() = newArgs.id.hashCode().toLong() + newUid
}
