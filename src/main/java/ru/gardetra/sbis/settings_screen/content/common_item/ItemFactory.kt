/*
 * Builds ready-made settings-screen items: buttons for e-signature, logout, QR login, privacy
 * policy and account security, plus the debug-mode groups. Most buttons take their feature from
 * nullable providers on SettingsScreenPlugin, so those providers must be set before the factory
 * methods are called. A missing provider either throws, is logged, or just drops the button,
 * depending on the method. Debug settings go from getDefaultDebugItems, which turns the providers
 * present into two DebugSettingsGroup lists, to createDebugSettings, which wraps each group as a
 * Group. That step puts an app-version item at the front of the first group and a disable-debug
 * button at the end of the last, and both share one DebugClickLogic and one
 * ItemsVisibilityManager.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.Group
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItem
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.ItemsVisibilityManager
import ru.gardetra.sbis.settings_screen.content.common_item.barcode.LoginByQrAction
import ru.gardetra.sbis.settings_screen.content.common_item.barcode.ScanQrAction
import ru.gardetra.sbis.settings_screen.content.common_item.exit.LogoutAction
import ru.gardetra.sbis.settings_screen.content.common_item.exit.ShowConfirmationDialog
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateButton
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen_common.content.CounterInitializer
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.R as RCommon

import timber.log.Timber

import kotlin.ReplaceWith

class ItemFactory {

    /**
     * All factory methods live on the companion and keep no state between calls, so each call
     * builds new item objects.
     */
    companion object {

        /**
         * A shortcut that collects the default debug groups from the plugin providers, with
         * customListItems added, then hands them to createDebugSettings. The context is used only
         * for the app-version item.
         */
        fun createDefaultDebugSettings(
            context: Context,
            customListItems: List<Item> = emptyList()
        ): List<Group> {
            return createDebugSettings(context, getDefaultDebugItems(customListItems))
        }

        /**
         * The two providers are checked at different times. The unread-counter provider is checked
         * while the button is built, so if it is missing the call throws IllegalStateException at
         * once. The e-signs feature provider is checked only inside the click lambda, so if it is
         * missing the throw happens on click.
         */
        fun createESignItem(): Button = Button(
            titleRes = R.string.settings_e_sign_title,
            leftIcon = SbisMobileIcon.Icon.smi_ElectronicSignature.asString(),
            iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_blue,
            onClickAction = ShowUniversalFragment { _, showAsDialog ->
                checkNotNull(SettingsScreenPlugin.eSignsFeatureProvider) {
                    "ESignsFeature is not provided to SettingsScreenPlugin"
                }.get().newESignsFragment(showAsDialog)
            },
            initializer = CounterInitializer(
                checkNotNull(SettingsScreenPlugin.eSignsUnreadCounterProvider?.get()) {
                    "ESignsUnreadCounterProvider is not provided to SettingsScreenPlugin"
                }
            )
        )

        /**
         * Пункт меню выхода
         * @param dependency зависимости
         * @param title заголовок пункта
         * @param confirmationTitle заголовок диалога перед выходом
         * @param positiveText текст позитивной кнопки диалога перед выходом
         * @param negativeText текст негативной кнопки диалога перед выходом
         */
        fun createExitItem(
                dependency: SettingsScreenDependency,
                @StringRes title: Int = R.string.settings_screen_log_out_title,
                @StringRes confirmationTitle: Int = R.string.settings_screen_log_out_confirmation,
                @StringRes positiveText: Int = R.string.settings_screen_logout_message_positive,
                @StringRes negativeText: Int = R.string.settings_screen_logout_message_negative
        ) = Button(
                titleRes = title,
                onClickAction = ShowConfirmationDialog(confirmationTitle, positiveText, negativeText),
                rightFrame = RightFrame.NOTHING,
                leftIcon = SbisMobileIcon.Icon.smi_ExitSms.asString(),
                iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_red,
                viewAction = RequestCodeWithViewAction(
                        33332,
                        LogoutAction(dependency)
                )
        )

        /**
         * This wrapper passes only the dependency, so the exit button gets every default title and
         * dialog string from createExitItem.
         */
        @Deprecated(
                "Будет удалён после выполнения https://docs.example/opendoc.html?guid=d422f25b-7573-427d-8ac3-5091f5a8cb52",
                ReplaceWith("createExitItem()")
        )
        /**
         * Has the same result as createExitItem(dependency) with all string parameters left at
         * their defaults.
         */
        fun createExitItemPresto(dependency: SettingsScreenDependency): Button = createExitItem(dependency)

        /**
         *  Пункт меню авторизации по qr
         * @param dependency зависимости
         */
        fun createLoginByQrItem(
                appContext: Context,
                dependency: SettingsScreenDependency
        ) = Button(
                titleRes = R.string.settings_screen_log_in_by_qr_title,
                onClickAction = ScanQrAction(appContext, dependency),
                viewAction = RequestCodeWithViewAction(
                        5695,
                        LoginByQrAction(dependency)
                ),
                rightFrame = RightFrame.NOTHING,
                leftIcon = SbisMobileIcon.Icon.smi_QRCode.asString(),
                iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_blue
        )

        /**
         * Пункт меню политики конфиденциальности
         * @param dependency зависимости
         * @param privacyPolicyLink ссылка на политику конфиденциальности
         */
        fun createPrivacyPolicyItem(
                dependency: SettingsScreenDependency,
                privacyPolicyLink: String? = null
        ) = Button(
                titleRes = R.string.settings_privacy_policy_title,
                leftIcon = SbisMobileIcon.Icon.smi_PrivacyPolicy.asString(),
                iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_green,
                onClickAction = { res, delegate, _ ->
                    delegate.runCustomActionWithContext {
                        // An explicit privacyPolicyLink wins. Only when it is null is the common
                        // resource link read from res, and that read happens at click time, not
                        // when the button is built.
                        val link = privacyPolicyLink
                                ?: res.getString(RCommon.string.common_privacy_policy_link)
                        // The context used here is the one runCustomActionWithContext passes into
                        // this block, not one captured when the item is built.
                        CommonUtils.openLinkInExternalApp(it, link)
                    }
                }
        )

        /**
         * Пункт меню безопасности аккаунта
         * @param dependency зависимости
         * @param isChangePasswordVisible флаг отображения смены пароля
         */
        fun createSecurityItem(
                dependency: SettingsScreenDependency,
                isChangePasswordVisible: Boolean = true,
        ): Button = Button(
                titleRes = R.string.settings_security_title,
                leftIcon = SbisMobileIcon.Icon.smi_Safety.asString(),
                iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_red,
                onClickAction = (SettingsScreenPlugin.loginSettingsInterface?.get()
                        ?: IllegalStateException(
                                "LoginSettingsInterface dependency is required if you use security item. You have to deliver it by DI"
                        )
                                .apply {
                                    // When LoginSettingsInterface is missing, a debug build throws
                                    // here while the button is still being built, so the whole
                                    // createSecurityItem call fails.
                                    if (isDebug()) {
                                        throw this
                                    } else {
                                        // In a non-debug build the error is only logged. run {
                                        // null } then makes the whole expression null, so the
                                        // button is built with no onClickAction. When the
                                        // interface is present, the user id falls back to 0 if the
                                        // dependency has no current account.
                                        Timber.e(this)
                                    }
                                }
                                .run { null })
                        ?.let { loginSettingsInterface ->
                            ShowUniversalFragment { _, showAsDialog ->
                                loginSettingsInterface.getLoginSettingsFragment(
                                        dependency.currentAccount?.userId ?: 0,
                                        showAsDialog,
                                        isChangePasswordVisible
                                )
                            }
                        }
        )

        /**
         * Each provider is read from SettingsScreenPlugin at call time. A null provider removes
         * its button(s) instead of failing, and customListItems end up in the first group.
         */
        fun getDefaultDebugItems(customListItems: List<Item> = emptyList()): List<DebugSettingsGroup> {
            return createDebugSettingsGroups(
                loggingProvider = SettingsScreenPlugin.loggingFragmentProvider?.get(),
                pushHistoryProvider = SettingsScreenPlugin.pushHistoryFragmentProvider?.get(),
                activator = SettingsScreenPlugin.versioningDebugActivator?.get(),
                appToolsProvider = SettingsScreenPlugin.appToolsSettingsFragmentProvider?.get(),
                customItems = customListItems
            )
        }

        /**
         * Always returns exactly two groups, whatever providers are present. The first holds at
         * least the installation-date button and the second at least the clear-cache button.
         */
        private fun createDebugSettingsGroups(
            loggingProvider: LoggingFragmentProvider?,
            pushHistoryProvider: PushHistoryFragmentProvider?,
            activator: VersioningDebugActivator?,
            appToolsProvider: AppToolsSettingsFragmentProvider?,
            customItems: List<Item>
        ): List<DebugSettingsGroup> {
            // listOfNotNull drops buttons whose provider is null. Group one holds the install
            // date, the optional logging button, then customItems in their given order. Group two
            // holds clear cache, then optional app tools, font check and push history.
            return listOf(
                DebugSettingsGroup(
                    items = listOfNotNull(
                        AppInstallationDateButton(),
                        loggingProvider?.let {
                            // Here `it` is the non-null logging provider. The fragment is
                            // requested only on click, and it passes on the showAsDialog flag it
                            // receives.
                            Button(
                                titleRes = R.string.settings_debug_logging_title,
                                onClickAction = ShowUniversalFragment { _, showAsDialog ->
                                    it.getLoggingHostFragment(showAsDialog)
                                }
                            )
                        },
                        *customItems.toTypedArray()
                    )
                ),
                DebugSettingsGroup(
                    items = listOfNotNull(
                        Button(
                            titleRes = R.string.settings_clear_cache_title,
                            summaryRes = R.string.settings_clear_cache_summary,
                            onClickAction = { _, delegate, _ ->
                                // Opens the system settings screen of this application
                                delegate.startActivityWithIntent { context ->
                                    Intent(
                                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                                        Uri.parse("package:" + context.packageName)
                                    )
                                }
                            }
                        ),
                        appToolsProvider?.let {
                            // The title is resolved from the click-time context. The same string
                            // resource serves as this button's title and is passed to the
                            // debug-info fragment as its title.
                            Button(
                                titleRes = R.string.settings_debug_title,
                                onClickAction = ShowUniversalFragment { context, showAsDialog ->
                                    val title = context.getString(R.string.settings_debug_title)
                                    // appToolsProvider is used directly here. Inside this let it
                                    // is non-null and the same object as `it`.
                                    appToolsProvider.getDebugInfoSettingsFragment(title, showAsDialog)
                                }
                            )
                        },
                        appToolsProvider?.let {
                            // Both lambda arguments are ignored, so the font-check fragment is
                            // requested the same way whether or not it is shown as a dialog.
                            Button(
                                titleRes = R.string.settings_debug_font_check_title,
                                onClickAction = ShowUniversalFragment { _, _ -> it.getFontCheckFragment() }
                            )
                        },
                        pushHistoryProvider?.let {
                            // Shown only when a push-history provider exists. Unlike font check,
                            // it forwards showAsDialog.
                            Button(
                                titleRes = R.string.settings_show_history_title,
                                summaryRes = R.string.settings_push_history_summary,
                                onClickAction = ShowUniversalFragment { _, showAsDialog ->
                                    it.getPushHistoryFragment(showAsDialog)
                                }
                            )
                        }
                    )
                )
            )
        }

        /**
         * Turns each DebugSettingsGroup into one Group with the same index, so the output has as
         * many groups as the input. An empty input gives an empty list, and then neither the
         * version item nor the disable button appears anywhere.
         */
        fun createDebugSettings(context: Context, itemsForDebugMode: List<DebugSettingsGroup>): List<Group> {
            // Flattens the items of every group, in group order, into one list. The app-version
            // item is never put in this list.
            val allDebugItems = mutableListOf<Item>().apply {
                itemsForDebugMode.forEach { addAll(it.items) }
            }
            // A single DebugClickLogic instance goes both to the app-version item and to the
            // disable-debug command.
            val clickLogic = DebugClickLogic()
            // The manager receives allDebugItems before the disable button is appended below, and
            // the same manager instance is shared with the app-version item and the off command.
            val visibilityManager = ItemsVisibilityManager(allDebugItems)
            val disableDebugModeItem = Button(
                    titleRes = R.string.settings_disable_debug_mode_title,
                    summaryRes = R.string.settings_disable_debug_mode_summary,
                    rightFrame = RightFrame.NOTHING,
                    onClickAction = OffDebugClickCommand(debugClickLogic = clickLogic, itemsVisibilityManager = visibilityManager)
            )
            // Adds the disable button to the list given to visibilityManager, alongside the debug
            // items collected from the groups.
            allDebugItems.add(disableDebugModeItem)

            // Example: with the two default groups, group 0 becomes [app version, install date,
            // logging if present, custom items…] and group 1 becomes [clear cache, app tools items
            // if present, push history if present, disable debug]. With a single group, both the
            // version item and the disable button go into that one group.
            return itemsForDebugMode.mapIndexed { i, debugSettingsGroup ->
                mutableListOf<Item>()
                        .apply {
                            //adding app version item
                            if (i == 0) {
                                // Added only to the first group and placed before that group's own
                                // items, so it always heads the first Group.
                                add(
                                        AppVersionItem(
                                                appContext = context,
                                                clickLogic = clickLogic,
                                                visibilityManager = visibilityManager
                                        )
                                )
                            }
                            // The group's items are copied in their given order, with no filtering
                            // or de-duplication.
                            addAll(debugSettingsGroup.items)

                            //adding button for disable debug mode
                            if (i == itemsForDebugMode.lastIndex) {
                                // Added only to the last group, after all of its items. The same
                                // button object also sits in allDebugItems.
                                add(disableDebugModeItem)
                            }
                        }
                        .let { Group(it) }
            }
        }
    }
}
