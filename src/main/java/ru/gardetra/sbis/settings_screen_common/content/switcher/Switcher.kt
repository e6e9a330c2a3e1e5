package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenSwitcherBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableSwitcher
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * @param id Идентификатор.
 * @param title Заголовок.
 * @param summary Подзаголовок.
 * @param extra Дополнительный текст, расположенный ниже подзаголовка или заголовка.
 * @param titleColorRes Идентификатор цвета заголовка.
 * @param summaryColorRes Идентификатор цвета подзаголовка.
 * @param extraColorRes Идентификатор цвета дополнительного текста.
 * @param leftIcon Иконка слева.
 * @param leftIconColorRes Идентификатор цвета иконки.
 * @param onClick Обработчик нажатия на виджет.
 * @param initializer Обработчик вызывается при инициализации контента.
 * @param forceUpdatableSwitcher Обработчик вызывается для обновления состояния Switcher с помощью [ForceUpdatableSwitcher.update].
 * @param dependedItems Элементы, зависящие от [SwitcherVM.isChecked]. Когда state = true эти элементы активны, иначе неактивны.
 * @param action Действие, которое выполняется при получении результата.
 * @param permissionAction Действие, которое выполняется при получении результата.
 * @param viewModel Данные для виджета.
 * @param requestCodeAndActionDelegate Делегат, предоставляющий реализацию интерфейса [RequestCodeWithActionProvider].
 */
class Switcher(
    id: Int,
    title: String = "",
    summary: String = "",
    extra: String = "",
    titleColorRes: Int = 0,
    summaryColorRes: Int = 0,
    extraColorRes: Int = 0,
    leftIcon: String = "",
    @ColorRes leftIconColorRes: Int = R.color.sbis_black,
    private val onClick: (checked: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) -> Unit,
    private val initializer: Initialize<SwitcherView>? = null,
    private val forceUpdatableSwitcher: ForceUpdatableSwitcher? = null,
    private val dependedItems: List<Item> = emptyList(),
    action: RequestCodeWithViewAction<SwitcherView>? = null,
    permissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null,
    override val viewModel: SwitcherVM = SwitcherVM(leftIcon, leftIconColorRes).apply {
        /**
         * The text fields are filled before the observer below is registered.
         */
        initialize(title, summary, extra, titleColorRes, summaryColorRes, extraColorRes)
        /**
         * Registered while the default viewModel is built, so only that default drives
         * dependedItems; a passed-in viewModel gets no such observer. observeForever must run on
         * the main thread. Because checked already holds false, it fires at once and the dependent
         * items start disabled.
         */
        isChecked().observeForever { applyEnabledToItems(dependedItems, it) }
    },
    requestCodeAndActionDelegate: RequestCodeWithActionProviderImpl<SwitcherView> =
        RequestCodeWithActionProviderImpl(viewModel, action, permissionAction)
) :
    Item, RequestCodeWithActionProvider by requestCodeAndActionDelegate {

    /**
     * Конструктор с идентификатором, равным 0.
     */
    constructor(
        title: String = "",
        summary: String = "",
        extra: String = "",
        titleColorRes: Int = 0,
        summaryColorRes: Int = 0,
        extraColorRes: Int = 0,
        leftIcon: String = "",
        @ColorRes leftIconColorRes: Int = R.color.sbis_black,
        onClick: (checked: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) -> Unit,
        initializer: Initialize<SwitcherView>? = null,
        forceUpdatableSwitcher: ForceUpdatableSwitcher? = null,
        dependedItems: List<Item> = emptyList(),
        action: RequestCodeWithViewAction<SwitcherView>? = null,
        permissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null
    ) : this(
        0,
        title,
        summary,
        extra,
        titleColorRes,
        summaryColorRes,
        extraColorRes,
        leftIcon,
        leftIconColorRes,
        onClick,
        initializer,
        forceUpdatableSwitcher,
        dependedItems,
        action,
        permissionAction
    )

    // The callback gets the viewModel as the SwitcherView, so it can change the checked state at
    // start-up.
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        initializer?.invoke(lifecycleOwner, resources, delegate, viewModel)
    }

    // Inflates a new layout on every call. This method does not bind it to viewModel.
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenSwitcherBinding.inflate(inflater).root

    // Null or false makes the item not clickable.
    override fun clickable(): Boolean = viewModel.isEnabled().value ?: false

    override fun onClick(resources: Resources, delegate: Delegate) {
        // Passes the state the switch would move to: null or false gives true. Nothing is changed
        // here; the callback decides whether to call setChecked on the view.
        this.onClick.invoke(viewModel.isChecked().value != true, resources, delegate, viewModel)
    }

    override fun onForceUpdate(resources: Resources) {
        // Does nothing when no forceUpdatableSwitcher was given.
        forceUpdatableSwitcher?.update(resources, viewModel)
    }

    private companion object {

        /**
         * Активировать элементы.
         */
        object EnableItemAction : (Item) -> Unit {

            override fun invoke(item: Item) {
                item.viewModel.enable()
            }
        }

        /**
         * Дизактивировать элементы.
         */
        object DisableItemAction : (Item) -> Unit {

            override fun invoke(item: Item) {
                item.viewModel.disable()
            }
        }

        fun applyEnabledToItems(
            dependedItems: List<Item>,
            isChecked: Boolean?
        ) {
            // Only an explicit true enables. Null counts as unchecked, so the items are disabled.
            val action = if (isChecked == true) EnableItemAction else DisableItemAction
            // An empty list is a no-op. Every call touches all items, even when the state has not
            // changed.
            dependedItems.forEach { action.invoke(it) }
        }
    }

}
