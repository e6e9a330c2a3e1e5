/*
 * Base view for buttons that show an icon and a title, keeping all button state in the shared
 * controller. Icon and title setters go through two adapters that read the current model from the
 * controller and write back a copy with only that part changed. Align, model and inline height
 * pass straight to the controller. The baseline comes from the heights of the controller's icon
 * and title drawers, and the accessibility text comes from the controller.
 */
package ru.gardetra.sbis.design.buttons.icon_text

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import kotlin.math.max
import kotlin.math.roundToInt

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.api.ButtonIconApiAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApiAdapter
import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisButtonIconAndTextApi
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.utils.theme.InlineHeight
import ru.gardetra.sbis.design.utils.theme.InlineHeightModel

/**
 * Реализация бизнес-логики, общей для визуально отличающихся кнопок с иконкой и текстом.
 *
 * @param context контекст, в котором производится инициализация CustomView.
 * @param attrs атрибуты, которые передаются из разметки.
 * @param defStyleAttr атрибут, содержащий ссылку на стиль кнопки в теме.
 * @param defStyleRes стиль кнопки по умолчанию.
 * @param controller контроллер, который хранит состояние кнопки и рисует её.
 *
 * @param <SIZE> тип размера кнопки.
 * @param <VIEW_CONTROLLER> тип контроллера.
 */
abstract class AbstractSbisIconAndTextButton<SIZE : InlineHeightModel,
	VIEW_CONTROLLER : SbisIconAndTextButtonController<SIZE>>(
	context: Context,
	attrs: AttributeSet?,
	@AttrRes defStyleAttr: Int,
	@StyleRes defStyleRes: Int,
	controller: VIEW_CONTROLLER
) : AbstractSbisButton<SIZE, VIEW_CONTROLLER>(context, attrs, defStyleAttr, defStyleRes, controller),
	SbisButtonIconAndTextApi<SIZE>,
	SbisButtonIconApi,
	SbisButtonTitleApi {

	/** Надстройка, делегирующая логику вызовов методов [SbisButtonIconApi]. */
	private val iconAdapter = ButtonIconApiAdapter(
		getIconModel = { controller.model.icon },
		setIconModel = { controller.model = controller.model.copy(icon = it) }
	)
	/** Надстройка, делегирующая логику вызовов методов [SbisButtonTitleApi]. */
	private val titleAdapter = SbisButtonTitleApiAdapter(
		getTitleModel = { controller.model.title },
		setTitleModel = { controller.model = controller.model.copy(title = it) },
		context = context
	)

	/**@SelfDocumented*/
	@Dimension
	var contentWidth: Float = 0f

	/**@SelfDocumented*/
	@Dimension
	var sidePadding: Float = 0f

	/**@SelfDocumented*/
	@Dimension
	var innerSpacing: Float = 0f

	/**
	 * For each drawer, height h plus (measuredHeight − h)/2 is the bottom of that content when
	 * centered vertically, and the larger bottom wins. Example: measuredHeight 40, icon 20 → 30,
	 * title 14 → 27, baseline 30. A missing drawer counts as height 0, giving measuredHeight/2.
	 */
	override fun getBaseline(): Int {
		val c = controller as SbisIconAndTextButtonController<*>
		return (max(
			(c.iconDrawer?.height ?: 0f) + (measuredHeight - (c.iconDrawer?.height ?: 0f)) / 2f,
			(c.titleDrawer?.height ?: 0f) + (measuredHeight - (c.titleDrawer?.height ?: 0f)) / 2f
		)).roundToInt()
	}

	/**
	 * Reads and writes go to the controller, so the view keeps no copy of its own.
	 */
	override var align: SbisButtonAlign
		get() = controller.align

		set(align) {
			controller.align = align
		}

	override val inlineHeight: SIZE get() = controller.inlineHeight

	/**
	 * Assigning a model replaces the controller's whole model, including any icon or title set
	 * through the adapters.
	 */
	override var model: SbisButtonModel
		get() = controller.model

		set(model) {
			controller.model = model
		}

	/**
	 * The icon setters below each replace the controller's model with a copy holding the new icon,
	 * so the title and other fields are kept.
	 */
	override fun setIconSpannable(source: CharSequence?) {
		iconAdapter.setIconSpannable(source)
	}

	override fun setIcon(icon: SbisMobileIcon.Icon?) {
		iconAdapter.setIcon(icon)
	}

	override fun setIconChar(char: Char?) {
		iconAdapter.setIconChar(char)
	}

	override fun setIconDrawable(@DrawableRes drawableRes: Int) {
		iconAdapter.setIconDrawable(drawableRes)
	}

	/**
	 * Forwarded unchanged; the resulting inlineHeight is read back from the controller.
	 */
	override fun setInlineHeight(height: InlineHeight) {
		controller.setInlineHeight(height)
	}

	/**
	 * The title setters replace the model with a copy holding the new title; the adapter is given
	 * the context for resolving resource ids.
	 */
	override fun setTitle(title: CharSequence?) {
		titleAdapter.setTitle(title)
	}

	override fun setTitleRes(@StringRes resId: Int) {
		titleAdapter.setTitleRes(resId)
	}

	override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
		// The base implementation fills the node first, so its text is then overwritten by the
		// controller's accessibility text.
		super.onInitializeAccessibilityNodeInfo(info)
		val controller = controller as SbisIconAndTextButtonController<*>
		info.text = controller.accessibilityText
	}
}
