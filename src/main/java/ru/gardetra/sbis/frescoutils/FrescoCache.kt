package ru.gardetra.sbis.frescoutils

import android.accounts.Account
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.core.ImagePipelineFactory
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Работа с кэшем картинок Fresco.
 */
object FrescoCache {

    /**
     * Убрать из кэшей фото аккаунта [account]: картинки, в адресе которых есть его персона,
     * чтобы следующий показ загрузил фото заново.
     */
    fun evictCurrentAccountPhoto(account: Account) {
        val personId = (account as? UserAccount)?.personId ?: return
        val pipeline = ImagePipelineFactory.getInstance().imagePipeline
        pipeline.bitmapMemoryCache.removeAll { key: CacheKey -> key.uriString.contains(personId) }
        ImagePipelineFactory.getInstance().encodedMemoryCache.removeAll { key: CacheKey -> key.uriString.contains(personId) }
        pipeline.clearDiskCaches()
    }

    /** Есть ли картинка [uri] в кэше Fresco (в памяти или на диске). */
    fun isCached(uri: android.net.Uri): Boolean {
        val pipeline = ImagePipelineFactory.getInstance().imagePipeline
        return pipeline.isInBitmapMemoryCache(uri) || pipeline.isInDiskCacheSync(uri)
    }

    /** Убрать из кэша в памяти картинки, в том числе прежнее фото моего профиля после его смены. */
    fun evictMyProfilePhoto() {
        ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
    }
}
