/*
 * Keeps the view pools of the notification mappers prepared for a list of items. Each pass walks
 * every mapper from the factory and asks those that are pool mappers to prepare their pool for the
 * items. Flushing is the same pass with an empty list. Before each prepare, the current font scale
 * is compared with the scale from the previous pass, and a change flushes the pools first.
 */
package ru.gardetra.sbis.notification.data.mapper.notification

import android.content.Context
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager

/**
 * Менеджер подготовки пула нотификаций
 *
 */
internal class NotificationMapperViewPoolManager(
    private val context: Context,
    private val mapperFactory: NotificationMapperFactory
) : NotificationViewPoolManager {

    /**
     * Коэффициент шрифта c последней подготовки.
     * Для автоматического обновления пула при изменениях в настройках шрифтов.
     */
    private var fontScale: Float = getFontScale()

    /**
     * Обновить коэффициент шрифта, при его изменении очистить пул
     */
    private fun updateFontScale() {
        val scale = getFontScale()
        // For example, a scale change from 1.0 to 1.15 flushes the pools built at the old size,
        // and the prepare call that follows refills them.
        if (fontScale != scale) {
            fontScale = scale
            flush()
        }
    }

    /**
     * Получить коэффициент шрифта
     */
    private fun getFontScale() = context.resources.configuration.fontScale

    /**
     * Synchronized because a pass can run on the computation scheduler from prepareAsync while
     * another runs on the caller's thread.
     */
    @Synchronized
    private fun preparePoolMappers(items: List<UniversalBindingItem>?) {
        try {
            for (mapper in mapperFactory.iterator()) {
                (mapper as? PoolNotificationMapper<*>)?.preparePool(items)
            }
        } catch (e: Exception) {
            // An exception from one mapper ends the current pass, so the mappers after it are not
            // prepared this time.
            CommonUtils.handleException(e)
        }
    }

    override fun flush() {
        preparePoolMappers(emptyList())
    }

    override fun prepare(items: List<UniversalBindingItem>?) {
        updateFontScale()
        preparePoolMappers(items)
    }

    /**
     * The font scale is checked on the caller's thread, and only pool preparation is moved to the
     * background. The subscription is not kept, so completion is not observed.
     */
    override fun prepareAsync(items: List<UniversalBindingItem>?) {
        updateFontScale()
        Completable.fromAction {
            preparePoolMappers(items)
        }.subscribeOn(Schedulers.computation())
            .subscribe()
    }

}
