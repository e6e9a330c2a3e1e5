package ru.gardetra.sbis.design.profile.person

import androidx.annotation.Px

import unnamed.PhotoUrlCacheEntry

/**
 * Кэш для хранения ссылок на изображения определённых размеров.
 *
 * Он нужен для того, чтобы свести к минимуму операцию замены размеров в ссылке (см. [replacePreviewerUrlPartWithCheck]).
 */
internal object RecentPhotoUrlCache {

    /** Кэш для хранения более ранних обработанных ссылок */
    private val photoUrlCache: LinkedHashMap<String, PhotoUrlCacheEntry> = linkedMapOf()

    /**
     * Вернуть ссылку [originalUrl] в виде, масштабированном по [size].
     *
     * Если был сохранён более ранний результат, то переиспользуем его.
     */
    fun getPhotoUrlForSize(originalUrl: String, @Px size: Int): String {
        val recentCacheEntry = photoUrlCache[originalUrl]
        // A URL built for an equal or larger size is reused, so a smaller request may get a larger
        // image. A smaller cached size falls through and is rebuilt.
        if (recentCacheEntry?.size != null && recentCacheEntry.size >= size) {
            // Если такой размер уже был указан, то переиспользуем результат из кэша
            return recentCacheEntry.url
        }
        val result = originalUrl.replacePreviewerUrlPartWithCheck(size, size)
        // Only URLs where a size was actually substituted are stored.
        if (result.isSizeSet) {
            // Размер кэша ограничен 100 записями: при переполнении вытесняется самая старая
            if (originalUrl !in photoUrlCache && photoUrlCache.size >= 100) {
                // Map keeps insertion order, and re-putting a key keeps its place, so eviction
                // follows first insertion rather than last use.
                photoUrlCache.remove(photoUrlCache.keys.first())
            }
            photoUrlCache[originalUrl] = PhotoUrlCacheEntry(size = size, url = result.url)
        }
        return result.url
    }
}
