/*
 * Shows channel preferences inflated from an XML resource and replaces the list's default
 * separators with one offset decoration. onCreatePreferences fills the preference screen.
 * onCreateView then takes the RecyclerView built by the superclass, turns off the built-in divider
 * and strips every existing decoration. Last, it adds a single decoration whose only nonzero
 * offset is the design divider height.
 */
package ru.gardetra.sbis.notification_settings.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceFragmentCompat
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.notification_settings.R

/**
 * UI фрагмента с настройками канала уведомлений.
 *
 */
class NotificationChannelSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.notification_settings_channel_preferences, rootKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setDivider(null)
        with(listView) {
            // The count is read once before the loop. With two decorations the loop removes index
            // 1, then 0, and an empty list skips the loop.
            val itemDecorationCount = itemDecorationCount
            // Удаление с конца, чтобы индексы оставшихся декораций не сдвигались
            for (i in itemDecorationCount - 1 downTo 0) {
                removeItemDecorationAt(i)
            }

            // Only this decoration remains, so item spacing comes entirely from the divider_height
            // dimension.
            val decoration = Decoration()
            decoration.setOffsets(
                BaseOffsetProvider(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(
                        ru.gardetra.sbis.design.R.dimen.divider_height
                    )
                )
            )
            addItemDecoration(decoration)
        }
        return view
    }
}
