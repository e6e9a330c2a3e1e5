package ru.gardetra.sbis.notification.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Менеджер, предоставляющий возможность выполнить предварительное создание ViewHolder-ов для
 * отображения уведомлений в RecyclerView.
 *
 */
interface NotificationViewPoolManager {

    /**
     * Предварительно создает требуемые ViewHolder-ы для [items] в RecyclerView.RecycledViewPool, что
     * ускоряет время появления списка уведомлений в UI-потоке.
     */
    fun prepare(items: List<UniversalBindingItem>?)

    /**
     * Предварительно создает требуемые ViewHolder-ы для [items] в RecyclerView.RecycledViewPool, в фоновом
     * потоке, что ускоряет время появления списка уведомлений в UI-потоке.
     */
    fun prepareAsync(items: List<UniversalBindingItem>?)

    /**
     * Очищает RecyclerView.RecycledViewPool.
     */
    fun flush()
}
