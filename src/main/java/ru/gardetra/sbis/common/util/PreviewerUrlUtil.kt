package ru.gardetra.sbis.common.util

/**
 * Ссылки на превью изображений нужного размера.
 *
 * Превью запрашивается у сервиса превью ссылкой вида `.../previewer/<режим>/<ширина>/<высота>/<путь к изображению>`;
 * в шаблоне ссылки ширина и высота могут стоять как `%d`.
 */
object PreviewerUrlUtil {

    /** Способ приведения изображения к размеру. */
    enum class ScaleMode(val code: String) {
        /** Вписать в размер. */
        RESIZE("r"),

        /** Обрезать по размеру. */
        CROP("c"),

        /** Масштабировать по меньшей стороне. */
        SCALING_BY_MIN_SIDE("s"),

        /** Прогрессивная загрузка. */
        PROGRESSIVE("p")
    }

    private const val PREVIEWER = "/previewer"

    /** Часть ссылки превью с режимом и размером (или шаблоном размера). */
    const val PREVIEWER_FULL_REGEX = "/previewer(/[a-z]+)?/(\\d+|%d)/(\\d+|%d)/"

    private val previewerRegex = Regex(PREVIEWER_FULL_REGEX)

    /**
     * Ссылка на превью изображения [url] размером [width] x [height]: в ссылке превью меняется размер,
     * к ссылке на изображение добавляется часть сервиса превью. null - если изображения нет.
     */
    @JvmStatic
    @JvmOverloads
    fun formatImageUrl(url: String?, width: Int, height: Int, scaleMode: ScaleMode = ScaleMode.RESIZE): String? {
        if (url.isNullOrEmpty()) return null
        if (previewerRegex.containsMatchIn(url)) return replacePreviewerUrlPartWithCheck(url, width, height, scaleMode)
        val part = "$PREVIEWER/${scaleMode.code}/$width/$height"
        val schemeEnd = url.indexOf("://")
        if (schemeEnd < 0) return part + (if (url.startsWith("/")) url else "/$url")
        val pathStart = url.indexOf('/', schemeEnd + 3).takeIf { it >= 0 } ?: url.length
        return url.substring(0, pathStart) + part + url.substring(pathStart).ifEmpty { "/" }
    }

    /** Ссылка превью [url] с размером [width] x [height]; ссылка не на превью возвращается как есть. */
    @JvmStatic
    @JvmOverloads
    fun replacePreviewerUrlPartWithCheck(url: String, width: Int, height: Int, scaleMode: ScaleMode = ScaleMode.RESIZE): String =
        previewerRegex.replaceFirst(url, "$PREVIEWER/${scaleMode.code}/$width/$height/")

    /** То же, что [replacePreviewerUrlPartWithCheck] для этой ссылки. */
    @JvmName("replacePreviewerUrlPartOf")
    fun String.replacePreviewerUrlPartWithCheck(width: Int, height: Int, scaleMode: ScaleMode = ScaleMode.RESIZE): String =
        replacePreviewerUrlPartWithCheck(this, width, height, scaleMode)
}
