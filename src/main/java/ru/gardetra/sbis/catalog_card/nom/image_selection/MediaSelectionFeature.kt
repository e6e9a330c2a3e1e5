package ru.gardetra.sbis.catalog_card.nom.image_selection

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для показа фрагмента выбора типа выбора фото.
 */
interface MediaSelectionFeature : Feature {

    /**
     * Показать фрагмент выбора типа выбора фото
     * @param fragment - фрагмент, в котором был вызван фрагмент выбора
     * @param mediaSelectionOptions - список [MediaSelectionOption] с параметрами вызова
     * @param isShowDelete - показывать ли пункт "Удалить фото"
     * @param isShowMulti - показывать ли пункт "Добавить несколько"
     * @param permissionsCameraDenied - массив с разрешениями, которые запросят при попытке создать фото, если не были выданы разрешения ранее
     */
    fun showMediaSelectionPane(
            fragment: Fragment,
            mediaSelectionOptions: List<MediaSelectionOption>,
            isShowDelete: Boolean,
            isShowMulti: Boolean,
            permissionsCameraDenied: Array<String>
    )

    /**
     * Получить значение [MediaSelectionOption] по результату
     */
    fun getMediaSelectionOption(selectionValue: Int): MediaSelectionOption?

    companion object {
        // A compile-time constant: its value is copied into every caller at build time, so a
        // changed value reaches other modules only after they are rebuilt.
        const val MEDIA_SELECTION_KEY = "MediaSelectionPane"
    }
}
