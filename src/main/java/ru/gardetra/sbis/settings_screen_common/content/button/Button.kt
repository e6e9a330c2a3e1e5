/*
 * A settings-screen list item that shows a button row and runs an optional action when tapped. All
 * display parameters go into one ButtonVM, which the item exposes as ButtonView and passes to its
 * initializer, force-update handler and click action. Request-code handling is delegated to
 * RequestCodeWithActionProviderImpl, which is built over that same view-model. Kotlin evaluates
 * default arguments in order, so viewModel must stay before requestCodeDelegate in the parameter
 * list. The host is expected to call getView, then initialize, then onClick or onForceUpdate as
 * needed, and finally onCleared.
 */
package ru.gardetra.sbis.settings_screen_common.content.button

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenButtonBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Кнопка
 *
 * @param overloadMarker Не используется, отличает основной конструктор от вспомогательного
 * @param title Заголовок
 * @param titleRes Идентификатор строки заголовка (вспомогательный конструктор), вместо [title]
 * @param summary Краткое описание
 * @param extra Дополнительный текст
 * @param titleColorRes Идентификатор цвета заголовка
 * @param summaryColorRes Идентификатор цвета краткого описания
 * @param extraSizeRes Идентификатор размера дополнительного текста
 * @param rightFrame Тип правого блока
 * @param titleAsLink Отобразить заголовок как ссылку
 * @param extraColorRes Идентификатор цвета дополнительного текста
 * @param extraTextSizeDp Идентификатор размера дополнительного текста
 * @param viewModel View-model элемента
 * @param onClickAction Лямбда-выражение, вызываемое при нажатии на кнопку
 *
 * @property onClickAction Лямбда-выражение, вызываемое при нажатии на кнопку
 * @property initializer Инициализатор
 * @property requestCodeDelegate Делегат для предоставления элементам запросов к активити
 *
 */
class Button(
        @Suppress("UNUSED_PARAMETER") overloadMarker: Int,
        title: String = "",
        summary: String = "",
        extra: String = "",
        titleColorRes: Int = 0,
        summaryColorRes: Int = 0,
        extraSizeRes: Int = 0,
        rightFrame: RightFrame = RightFrame.ARROW,
        titleAsLink: Boolean = false,
        extraColorRes: Int = 0,
        extraTextSizeDp: Int = 0,
        @StringRes rightIconRes : Int = R.string.design_mobile_icon_empty,
        @DimenRes rightIconSizeRes: Int = R.dimen.size_display1_scaleOff,
        leftIcon: String = "",
        @ColorRes iconColorRes: Int = R.color.sbis_black,
        private var onClickAction: ((Resources, Delegate, ButtonView) -> Unit)? = null,
        private val initializer: Initialize<ButtonView>? = null,
        private val forceUpdatable: ForceUpdatableButton? = null,
        viewAction: RequestCodeWithViewAction<ButtonView>? = null,
        permissionAction: RequestCodeWithPermissionAction<ButtonView>? = null,
        override val viewModel: ButtonVM = ButtonVM(title, summary, extra, titleColorRes, summaryColorRes, extraSizeRes, rightFrame, titleAsLink, extraColorRes, extraTextSizeDp, rightIconRes, rightIconSizeRes, leftIcon, iconColorRes),
        private val requestCodeDelegate: RequestCodeWithActionProviderImpl<ButtonView> = RequestCodeWithActionProviderImpl(viewModel, viewAction, permissionAction)
) : Item, RequestCodeWithActionProvider by requestCodeDelegate {

    /**
     * Passes 0 as overloadMarker so that the call goes to the primary constructor and not back to
     * this one. The view-model is first built from the plain strings, and titleRes and summaryRes
     * are applied after that. For example, Button(title = "A", titleRes = R.string.x) builds the
     * view-model with "A" and then calls showTitle(R.string.x).
     */
    constructor(
            title: String = "",
            @StringRes titleRes: Int = 0,
            summary: String = "",
            @StringRes summaryRes: Int = 0,
            extra: String = "",
            titleColorRes: Int = 0,
            summaryColorRes: Int = 0,
            extraSizeRes: Int = 0,
            rightFrame: RightFrame = RightFrame.ARROW,
            titleAsLink: Boolean = false,
            extraColorRes: Int = 0,
            extraTextSizeDp: Int = 0,
            rightIconRes : Int = R.string.design_mobile_icon_empty,
            @DimenRes rightIconSizeRes: Int = R.dimen.size_display1_scaleOff,
            leftIcon: String = "",
            @ColorRes iconColorRes: Int = R.color.sbis_black,
            onClickAction: ((Resources, Delegate, ButtonView) -> Unit)? = null,
            initializer: Initialize<ButtonView>? = null,
            forceUpdatable: ForceUpdatableButton? = null,
            viewAction: RequestCodeWithViewAction<ButtonView>? = null,
            permissionAction: RequestCodeWithPermissionAction<ButtonView>? = null
    ) : this(
            0,
            title,
            summary,
            extra,
            titleColorRes,
            summaryColorRes,
            extraSizeRes,
            rightFrame,
            titleAsLink,
            extraColorRes,
            extraTextSizeDp,
            rightIconRes,
            rightIconSizeRes,
            leftIcon,
            iconColorRes,
            onClickAction,
            initializer,
            forceUpdatable,
            viewAction,
            permissionAction
    ) {
        // A resource id of 0 means "not given", so the text passed as a string is left as it is.
        if (titleRes != 0) viewModel.showTitle(titleRes)
        // showSummary stores the id as a ResId and sets the summary visibility to VISIBLE, even
        // when summary was an empty string.
        if (summaryRes != 0) viewModel.showSummary(summaryRes)
    }

    /**
     * Returns the view-model object itself, typed as ButtonView, so changes made through this
     * property show up in the bound row.
     */
    val buttonView: ButtonView
        get() = viewModel

    /**
     * Only an action that is a ShowUniversalFragment instance makes the row highlightable. A plain
     * lambda makes the row clickable but not highlighted.
     */
    override fun highlightable(): Boolean = onClickAction is ShowUniversalFragment

    /**
     * With no action the row is not clickable, and onClick does nothing.
     */
    override fun clickable(): Boolean = onClickAction != null

    /**
     * Inflates a new row layout on each call, with no parent. The resources and delegate arguments
     * are not used here.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
            SettingsScreenButtonBinding.inflate(inflater).root

    /**
     * Hands the initializer the lifecycle owner and the view-model, so it can observe data and
     * update the row. Does nothing when there is no initializer.
     */
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        initializer?.invoke(lifecycleOwner, resources, delegate, viewModel)
    }
    
    /**
     * Lets the ForceUpdatableButton rewrite the view-model's values from the given resources. Does
     * nothing when none was passed in.
     */
    override fun onForceUpdate(resources: Resources) {
        forceUpdatable?.update(resources, viewModel)
    }

    /**
     * Pairs with initialize: whatever the initializer set up is released through its dispose
     * method.
     */
    override fun onCleared() {
        initializer?.dispose()
    }

    /**
     * The action receives the view-model as a ButtonView, so it can change the row in response to
     * the tap.
     */
    override fun onClick(resources: Resources, delegate: Delegate) {
        onClickAction?.invoke(resources, delegate, viewModel)
    }
}
