package unnamed

/**
 * Состояние экрана превью файла.
 */
sealed class PreviewState

/** Превью загружается. */
object LoadingState : PreviewState()

/** Превью загружается или файл пустой. */
object LoadingOrEmptyState : PreviewState()

/** Изображение показано; [throwable] - последняя ошибка догрузки, если была. */
class ImagePreviewState(var throwable: Throwable? = null) : PreviewState()

/** Превью не загрузилось с ошибкой [throwable]. */
class ErrorState(val throwable: Throwable?) : PreviewState()
