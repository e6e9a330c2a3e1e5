/*
 * Builds the settings screen as a ContentHolder of item groups. create makes one
 * DefaultStorekeeperSettingsScreenDependency from AppPlugin providers and hands it to the button
 * factories and the ItemFactory items, so all items in one holder share it. The groups come in a
 * fixed order: account; warehouse, document and device settings; notifications, security and
 * language; then policy, market, QR login and exit, followed by debug items. Buttons that carry a
 * request code pair the click command with a permission or view action built from the same code.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen

import android.app.Application
import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.appmarket_download.contarct.AppmarketDownloadFeature
import ru.gardetra.sbis.auth_settings.account.createAccountSettingsItem
import ru.gardetra.sbis.auth_settings.account.createChangeAccountButton
import ru.gardetra.sbis.auth_settings.switch_account.data.SwitchAccountItemModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.language.LanguageButton
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.storekeeper.AppPlugin
import ru.gardetra.sbis.storekeeper.R
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command.DevicesClickCommand
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command.DevicesPermissionAction
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command.RegistryTypeSettingsClickCommand
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command.WarehousesClickCommand
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command.WarehousesOnActivityResultAction
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.DefaultStorekeeperSettingsScreenDependency
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.initializer.WarehousesTitleInitializer
import ru.gardetra.sbis.swipeable_layout.R as RSwipeableLayout
import ru.gardetra.sbis.wrhdoc.R as RWrhdoc

class SettingsContentCreator @Inject constructor(
    private val context: Application
) {

    /**
     * Builds the document type settings button. The title is resolved from the given context when
     * the button is created, and the click command gets the shared dependency.
     */
    fun createRegistryTypeButton(
        context: Context,
        dependency: DefaultStorekeeperSettingsScreenDependency
    ): Button {
        val clickCommand = RegistryTypeSettingsClickCommand(dependency)
        return Button(
            title = context.getString(RWrhdoc.string.wrhdoc_document_type_settings_toolbar_title),
            leftIcon = SbisMobileIcon.Icon.smi_DocumentDisplay.character.toString(),
            iconColorRes = RSwipeableLayout.color.swipeable_layout_item_background_orange,
            onClickAction = clickCommand
        )
    }

    /**
     * Создание кнопки настроек Bluetooth-устройств.
     */
    fun createDevicesButton(context: Context): Button {
        return Button(
            title = context.getString(R.string.settings_devices_title),
            leftIcon = SbisMobileIcon.Icon.smi_Bluetooth.character.toString(),
            iconColorRes = RSwipeableLayout.color.swipeable_layout_item_background_blue,
            onClickAction = DevicesClickCommand(REQUEST_PERMISSION_BLUETOOTH_ADMIN),
            permissionAction = RequestCodeWithPermissionAction(
                REQUEST_PERMISSION_BLUETOOTH_ADMIN,
                DevicesPermissionAction
            )
        )
    }

    /**
     * Создание кнопки настроек складов.
     */
    fun createWarehousesButton(dependency: DefaultStorekeeperSettingsScreenDependency): Button {
        return Button(
            titleRes = R.string.settings_warehouse_title,
            rightFrame = RightFrame.EXTRA_HAS_LINK_COLOR,
            leftIcon = SbisMobileIcon.Icon.smi_Warehouse.character.toString(),
            iconColorRes = RSwipeableLayout.color.swipeable_layout_item_background_green,
            onClickAction = WarehousesClickCommand(REQUEST_CODE_WAREHOUSE_CHANGED, dependency),
            initializer = WarehousesTitleInitializer(dependency),
            viewAction = RequestCodeWithViewAction(
                REQUEST_CODE_WAREHOUSE_CHANGED,
                WarehousesOnActivityResultAction(dependency)
            )
        )
    }

    /**
     * The default model is used when no account switching data is given; each call returns a new
     * holder.
     */
    fun create(model: SwitchAccountItemModel = SwitchAccountItemModel(false)) : ContentHolder {
        val dependency =
            DefaultStorekeeperSettingsScreenDependency(
                wrhDocumentsInterfaceProvider = AppPlugin::wrhDocumentsInterface,
                barcodeReaderFeatureProvider = AppPlugin::barcodeReaderFeature,
                notificationSettingsItemCreator = AppPlugin.notificationSettingsItemCreator
            )
        return ContentHolder().apply {
            val accountItems = mutableListOf<Item>(
                createAccountSettingsItem()
            )

            // The change-account button appears only for a non-empty account name, between the
            // account item and the ESign item; with an empty name the group has two items.
            if (model.accountName.isNotEmpty()) {
                accountItems += createChangeAccountButton(model.accountName)
            }
            accountItems += ItemFactory.createESignItem()
            addGroup(items = accountItems)

            // The context passed here is the injected Application, not an activity context.
            addGroup(
                items = arrayOf(
                    createWarehousesButton(dependency),
                    createRegistryTypeButton(context, dependency),
                    createDevicesButton(context)
                )
            )
            addGroup(
                items = arrayOf(
                    dependency.createNotificationSettingsItem(),
                    ItemFactory.createSecurityItem(dependency),
                    LanguageButton()
                )
            )

            // With the market button, the list goes from privacy policy, QR login, exit to privacy
            // policy, market, QR login, exit.
            val otherItems = mutableListOf<Item>(
                ItemFactory.createPrivacyPolicyItem(dependency),
                ItemFactory.createLoginByQrItem(
                    AppPlugin.application,
                    dependency
                ),
                ItemFactory.createExitItem(dependency)
            )
            // Кнопка маркета встаёт второй в группе, если он не установлен.
            AppmarketDownloadFeature().createButtonIfAppmarketIsNotInstalled(context) { button ->
                otherItems.add(1, button)
            }
            addGroup(items = otherItems)
            // Debug items are added one by one after the four groups, not as a group of their own.
            ItemFactory.createDefaultDebugSettings(context = AppPlugin.application).forEach(::add)
        }
    }

    companion object {

        /**
         * Код запроса смены пользователем склада.
         */
        @Deprecated("Обычный способ установки кода не работает, только прямой и только ниже")
        private const val REQUEST_CODE_WAREHOUSE_CHANGED = 1

        /**
         * Код запроса разрешения на использование BluetoothAdmin.
         */
        @Deprecated("Обычный способ установки кода не работает, только прямой и только ниже")
        private const val REQUEST_PERMISSION_BLUETOOTH_ADMIN = 100
    }
}
