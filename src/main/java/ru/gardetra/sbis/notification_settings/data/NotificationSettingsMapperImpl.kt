/*
 * Builds the flat list of rows for the notification settings screen from a settings data model.
 * Rows for the basic settings come first, in a fixed order, then an optional debug-only row, then
 * a header and one row per event type or subtype. apply collects every row into one ArrayList,
 * which the private add helpers append to in place. The concrete TypeSettingsData subclass decides
 * which helper runs: TypeSettings turns each row into a type toggle, and SubtypeSettings can
 * expand a type into one toggle per subtype.
 */
package ru.gardetra.sbis.notification_settings.data

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsViewModel
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsHeaderVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM
import ru.gardetra.sbis.push.generated.SettingRow
import ru.gardetra.sbis.push.generated.TypeSettingRow
import ru.gardetra.sbis.pushnotification.service.KeepAliveForegroundService
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Реализация преобразователя моделей данных [NotificationSettingsDataModel] в модель представления [NotificationSettingsViewModel].
 *
 * @property context контекст
 */
internal class NotificationSettingsMapperImpl(private val context: Context) : NotificationSettingsMapper {

    override fun apply(settingsModel: NotificationSettingsDataModel): NotificationSettingsViewModel {
        // The list is mutable because addTypeItems and addSubtypeItems append to it directly, and
        // the order of the add calls is the order the screen receives.
        val items = arrayListOf<UniversalBindingItem>()

        val basicSettings = settingsModel.basicSettings

        items.add(
            NotificationSettingsToggleVM(
                checked = basicSettings.isEnabled,
                title = context.getString(R.string.notification_settings_enable_action_title),
                action = EnableAllAction()
            )
        )

        // Channel support is read once per apply call and passed into the action, so the row
        // reflects the device as it was when mapping ran.
        items.add(
            NotificationSettingsTextVM(
                title = context.getString(R.string.notification_settings_edit_channel_title),
                action = EditChannelTextAction(NotificationChannelUtils.isSupportChannels())
            )
        )

        items.add(
            NotificationSettingsTimeVM(
                notifyInterval = basicSettings.notifyInterval,
                title = context.getString(R.string.notification_settings_time_action_title)
            )
        )

        items.add(
            NotificationSettingsDaysVM(
                daysToNotify = basicSettings.notifyDays,
                title = context.getString(R.string.notification_settings_day_action_title)
            )
        )

        items.add(
            NotificationSettingsToggleVM(
                checked = basicSettings.isToGroup,
                title = context.getString(R.string.notification_settings_group_action_title),
                action = GroupAction()
            )
        )

        // The stable push toggle is added only in debug builds. Its checked state comes from
        // KeepAliveForegroundService rather than from the data model, and its action carries that
        // service's preference key.
        if (AppConfig.isDebug()) {
            items.add(
                NotificationSettingsToggleVM(
                    checked = KeepAliveForegroundService.isEnabled(context),
                    title = context.getString(R.string.notification_settings_stable_push_title),
                    action = StablePushAction(KeepAliveForegroundService.getPreferenceKey(context))
                )
            )
        }

        val sourceTypeItemList = settingsModel.typeSettingsData

        // The header is added only when the wrapper reports at least one entry, so an empty type
        // list produces no header and no type rows.
        if (!sourceTypeItemList.isEmpty()) {
            items.add(
                NotificationSettingsHeaderVM(
                    typeId = 0,
                    text = context.getString(R.string.notification_settings_event_type_header)
                )
            )
        }

        // Only one branch runs, and which one depends on the concrete subclass of the wrapper;
        // both branches append to the same items list after the header.
        when (sourceTypeItemList) {
            is TypeSettings -> addTypeItems(sourceTypeItemList.itemList, items)
            is SubtypeSettings -> addSubtypeItems(sourceTypeItemList.itemList, items)
        }

        return NotificationSettingsViewModel(items)
    }

    private fun addTypeItems(list: List<SettingRow>, items: ArrayList<UniversalBindingItem>) {
        list.forEach { type ->
            items.add(createTypeToggle(type))
        }
    }

    private fun addSubtypeItems(list: List<ExtendedTypeData>, items: ArrayList<UniversalBindingItem>) {
        list.forEach { data ->
            val type = data.type
            // A type with no subtypes falls back to a plain type toggle. Otherwise the type itself
            // gets no row: a type with two subtypes yields exactly two subtype rows.
            if (data.subtypes.isEmpty()) {
                items.add(createTypeToggle(type))
            } else {
                data.subtypes.forEach { items.add(createSubtypeToggle(it, type)) }
            }
        }
    }

    private fun createTypeToggle(type: SettingRow): NotificationSettingsTypeToggleVM {
        // The subtitle with the enabled subtypes is shown only while the type is enabled, and the
        // chevron appears when the type reports hasTypes.
        return NotificationSettingsTypeToggleVM(
            checked = type.isEnabled,
            title = type.name,
            subtitle = if (type.isEnabled) type.onTypes else null,
            action = EventTypeAction(type.event, type.name),
            showChevron = type.hasTypes
        )
    }

    private fun createSubtypeToggle(subtype: TypeSettingRow, typeRow: SettingRow): NotificationSettingsTypeToggleVM {
        // A subtype shows as checked only when both it and its parent type are enabled, so a
        // disabled type leaves all its subtype rows unchecked. The action keeps both event ids.
        return NotificationSettingsTypeToggleVM(
            checked = typeRow.isEnabled && subtype.isEnabled,
            title = subtype.name,
            action = EventSubtypeAction(typeRow.event, subtype.event)
        )
    }
}
