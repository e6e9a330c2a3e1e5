package ru.gardetra.sbis.frescoutils

import android.net.Uri
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory

/**
 * Ключи кэша без хоста: одна и та же картинка с разных адресов сервиса берётся из кэша один раз.
 * Например, https://a.example/img/1?x=2 и https://b.example/img/1?x=2 дают один ключ.
 */
internal object FrescoHostIndependentKeyFactory : DefaultCacheKeyFactory() {

    override fun getCacheKeySourceUri(sourceUri: Uri): Uri =
        if (sourceUri.isHierarchical && sourceUri.host != null) {
            sourceUri.buildUpon().encodedAuthority(null).build()
        } else {
            sourceUri
        }
}
