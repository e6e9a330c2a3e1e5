package ru.gardetra.sbis.video_monitoring_decl

import androidx.annotation.StringRes
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Конфигурация использования функции видеонаблюдения в приложении.
 *
 * @property withToolbar            Отображает тулбар поверх экрана. Отсутствие тулбара может быть полезно, если родительский
 *                                   контроллер уже содержит тулбар.
 * @property alwaysLockLandscape    Разрешить только ландшафтную ориентацию для всех устройств.
 * @property downloadsSubDirNameResId   Название поддиректории внешнего места хранения, где будут сохраняться видео и фото. Скорее всего, будет видна пользователю!
 * @property isAlwaysFloatingInTablet Отображать режим "картинка в картинке" в виде всплывающего окна поверх всего остального независимо от типа устройства.
 */
data class VideoMonitoringConfiguration(
    var withToolbar: Boolean = true,
    var alwaysLockLandscape: Boolean = false,
    @StringRes var downloadsSubDirNameResId: Int = R.string.video_monitoring_decl_sub_dir_name_business,
    val isAlwaysFloatingInTablet: Boolean = false
) : Feature {
    /**
     * BUSINESS repeats every constructor default, so VideoMonitoringConfiguration() equals
     * BUSINESS under data-class equality. Both presets are single shared instances with mutable
     * var fields. Assigning to a field of a preset changes it for every holder, so derive variants
     * with copy(...).
     */
    companion object {
        /**
         * Конфигурация для бизнес-приложений.
         */
        val BUSINESS = VideoMonitoringConfiguration(
            withToolbar = true,
            alwaysLockLandscape = false,
            downloadsSubDirNameResId = R.string.video_monitoring_decl_sub_dir_name_business,
            isAlwaysFloatingInTablet = false
        )

        /**
         * Конфигурация для розничного приложения.
         */
        val RETAIL = VideoMonitoringConfiguration(
            withToolbar = false,
            alwaysLockLandscape = true,
            downloadsSubDirNameResId = R.string.video_monitoring_decl_sub_dir_name_retail,
            isAlwaysFloatingInTablet = true
        )
    }
}
