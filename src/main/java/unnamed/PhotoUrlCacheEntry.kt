package unnamed

/**
 * Запись кэша ссылок на фото: ссылка [url], построенная для размера [size].
 */
data class PhotoUrlCacheEntry(val size: Int?, val url: String)
