package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.design_dialogs.R

/**
 * Якорь окна: вью [anchorId] (или вью с тегом [anchorTag] внутри вью с тегом [parentTag]),
 * привязка [type] и выравнивание [gravity].
 */
@Parcelize
data class Anchor(
    @IdRes val anchorId: Int,
    val type: AnchorType,
    val gravity: AnchorGravity,
    val anchorTag: String? = null,
    val parentTag: String? = null
) : Parcelable {
    companion object {
        /** Окно у вью с тегом [anchorTag], которая ищется внутри вью с тегом [parentTag] (null - во всём окне). */
        @JvmStatic
        fun createAnchor(type: AnchorType, anchorTag: String, parentTag: String?, gravity: AnchorGravity) =
            Anchor(0, type, gravity, anchorTag, parentTag)

        /** Окно под вью [anchorId]. */
        @JvmStatic
        fun createTopAnchor(@IdRes anchorId: Int, gravity: AnchorGravity) = Anchor(anchorId, AnchorType.TOP, gravity)

        /** Окно справа от вью [anchorId]. */
        @JvmStatic
        fun createRightAnchor(@IdRes anchorId: Int) = Anchor(anchorId, AnchorType.RIGHT, AnchorGravity.CENTER)
    }
}

/**
 * Параметры окна планшетного контейнера.
 */
@Parcelize
data class VisualParams(
    val gravity: Int = Gravity.CENTER,
    val horizontalMargin: Boolean = false,
    @DimenRes val fixedWidthRes: Int = 0,
    var anchor: Anchor? = null,
    val belowActionBar: Boolean = false,
    val boundingFromTarget: Boolean = false,
    val boundingFromParent: Boolean = false,
    val softInputMode: Int = 0,
    val autoAnchor: AutoAnchor? = null,
    val listenAnchorLayoutAlways: Boolean = false,
    /** Затемнять ли фон под окном. */
    val isDimEnabled: Boolean = true,
    /** Закрывать ли окно касанием затемнённого фона. */
    val isCancelOnDimClickEnabled: Boolean = true,
    /** Минимальная ширина окна, dp (0 - без ограничения). */
    val minWidth: Int = 0,
    /** Ширина окна, dp (0 - по содержимому). */
    val width: Int = 0,
    /** Чьими границами ограничено окно (null - экраном). */
    val boundingObject: BoundingObject? = null,
    /** Скруглены ли углы окна. */
    val isRoundedCorners: Boolean = false,
    /** Прозрачен ли фон окна. */
    val isTransparentWindowBackground: Boolean = false,
    /** Закрывать ли окно касанием вне его. */
    val isDismissOnTouchOutside: Boolean = true,
    /** Высота окна над содержимым, dp. */
    val elevation: Int = 0,
    /** Показывать ли тень окна. */
    val isShadowVisible: Boolean = false
) : Parcelable

/**
 * Границы, которыми ограничено окно: родительский фрагмент ([isParentFragment]) или целевой;
 * [isBelowActionBar] - ниже панели действий.
 */
@Parcelize
data class BoundingObject(val isParentFragment: Boolean, val isBelowActionBar: Boolean) : Parcelable {
    companion object {
        /** Окно в границах родительского фрагмента. */
        @JvmStatic
        fun fromParentFragment(isBelowActionBar: Boolean) = BoundingObject(true, isBelowActionBar)
    }
}

/**
 * Якорь, который окно ищет само: вью с тегом [anchorTag] внутри вью с тегом [parentTag] (null - во всём окне).
 */
@Parcelize
data class AutoAnchor(val anchorTag: String, val gravity: AnchorGravity, val parentTag: String? = null) : Parcelable

/**
 * Построитель [VisualParams].
 */
class VisualParamsBuilder {
    private var params = VisualParams()

    fun gravity(gravity: Int) = apply { params = params.copy(gravity = gravity) }

    fun horizontalMargin() = apply { params = params.copy(horizontalMargin = true) }

    /** Фиксированная ширина окна; по умолчанию - минимальная ширина планшетного окна. */
    @JvmOverloads
    fun fixedWidth(@DimenRes widthRes: Int = R.dimen.design_dialogs_tablet_container_dialog_default_min_width) =
        apply { params = params.copy(fixedWidthRes = widthRes) }

    fun topAnchor(@IdRes anchorId: Int, gravity: AnchorGravity) =
        apply { params = params.copy(anchor = Anchor.createTopAnchor(anchorId, gravity)) }

    /** Привязка окна [type] к вью с тегом [anchorTag]. */
    fun anchorWithTag(anchorTag: String, type: AnchorType, gravity: AnchorGravity) =
        apply { params = params.copy(anchor = Anchor.createAnchor(type, anchorTag, null, gravity)) }

    /** Привязка окна снизу к вью [anchorId]. */
    fun bottomAnchor(@IdRes anchorId: Int, gravity: AnchorGravity) =
        apply { params = params.copy(anchor = Anchor(anchorId, AnchorType.BOTTOM, gravity)) }

    /** Следить за разметкой вью привязки при каждом её изменении, а не только при показе. */
    fun listenAnchorLayoutAlways(listen: Boolean) = apply { params = params.copy(listenAnchorLayoutAlways = listen) }

    fun belowActionBar() = apply { params = params.copy(belowActionBar = true) }

    fun setBoundingRectFromTargetFragment() = apply { params = params.copy(boundingFromTarget = true) }

    fun setBoundingRectFromParentFragment() = apply { params = params.copy(boundingFromParent = true) }

    /** Режим экранной клавиатуры окна (WindowManager.LayoutParams.SOFT_INPUT_*). */
    fun softInputMode(mode: Int) = apply { params = params.copy(softInputMode = mode) }

    /** Привязать окно к вью с тегом [anchorTag] внутри вью с тегом [parentTag]. */
    fun autoAnchor(anchorTag: String, gravity: AnchorGravity, parentTag: String? = null) =
        apply { params = params.copy(autoAnchor = AutoAnchor(anchorTag, gravity, parentTag)) }

    fun build(): VisualParams = params
}
