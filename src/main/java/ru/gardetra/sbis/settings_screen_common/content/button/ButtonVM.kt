package ru.gardetra.sbis.settings_screen_common.content.button

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.R
import ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVMImpl
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.design.R as DesignR

/**
 * View-model кнопки
 *
 * @property title Заголовок
 * @property summary Краткое описание
 * @property extra Дополнительный текст
 * @property titleColorRes Идентификатор цвета заголовка
 * @property summaryColorRes Идентификатор цвета краткого описания
 * @property extraSizeRes Идентификатор размера дополнительного текста
 * @property rightFrame Тип правого блока
 * @property titleAsLink Отобразить заголовок как ссылку
 * @property extraColorRes Идентификатор цвета дополнительного текста
 * @property extraTextSizeDp Идентификатор размера дополнительного текста
 * @property rightIconRes Идентификатор правой иконки
 * @property rightIconSizeRes Идентификатор размера правой иконки
 * @property leftIcon Идентификатор левой иконки
 * @property iconColorRes Идентификатор цвета левой иконки
 * @property compound Делегат CompoundVM
 *
 */
class ButtonVM(
        title: CharSequence = "",
        summary: CharSequence = "",
        extra: CharSequence = "",
        titleColorRes: Int = 0,
        summaryColorRes: Int = 0,
        extraSizeRes: Int = 0,
        rightFrame: RightFrame = RightFrame.ARROW,
        titleAsLink: Boolean = false,
        extraColorRes: Int = 0,
        extraTextSizeDp: Int = 0,
        @StringRes rightIconRes : Int = DesignR.string.design_mobile_icon_empty,
        @DimenRes rightIconSizeRes: Int = DesignR.dimen.size_display1_scaleOff,
        leftIcon: String = "",
        @ColorRes iconColorRes: Int = DesignR.color.sbis_black,
        val compound: CompoundVMImpl = CompoundVMImpl()
) : ArrowButtonVM, ButtonView, CompoundVM by compound {

    override var rightIcon = MutableLiveData(rightIconRes)
    /**
     * Starting state is right icon hidden and arrow shown; init then adjusts both.
     */
    override val rightIconVisibility = MutableLiveData(GONE)
    override val arrowVisibility = MutableLiveData(VISIBLE)
    override val rightIconSizeRes = MutableLiveData(rightIconSizeRes)
    /**
     * Holds no value until setCount is first called.
     */
    override var counterValue = MutableLiveData<Int>()
    
    init {
        compound.initialize(title, summary, extra, titleColorRes, summaryColorRes, extraSizeRes)

        // Zero means "not given": the value set by compound.initialize is left untouched.
        if (extraTextSizeDp != 0)
            compound.extraTextSizeDp.value = extraTextSizeDp

        if (extraColorRes != 0)
            compound.extraColorRes.value = extraColorRes

        // Runs after the explicit extra color and size, so this style overrides both.
        if (rightFrame == RightFrame.EXTRA_HAS_LINK_COLOR) {
            applyLinkStyle()
            compound.extraTextSizeDp.value = 18
        }

        if (titleAsLink) 
            makeTitleLink()
        
        // Every right frame except ARROW hides the arrow.
        if (rightFrame != RightFrame.ARROW)
            hideArrow()
        
        // Runs after the arrow logic, so a real right icon hides the arrow even when rightFrame is
        // ARROW.
        setRightIconRes(rightIconRes)

        showIcon(leftIcon, iconColorRes)
    }

    fun applyLinkStyle() {
        compound.extraColorRes.value = R.color.settings_screen_link_color
        compound.extraTextSizeDp.value = 18
    }

    fun makeTitleLink() {
        compound.showTitleAsLink()
    }

    override fun hideArrow() {
        arrowVisibility.value = GONE
    }

    override fun setCount(count: Int) {
        counterValue.value = count
    }

    override fun setRightIconRes(iconRes: Int) {
        // Both 0 and the empty-icon string mean "no icon". In that case the icon is hidden, but
        // the arrow is not shown again and rightIcon keeps its last value.
        if (iconRes != 0 && iconRes != DesignR.string.design_mobile_icon_empty) {
            rightIcon.value = iconRes
            rightIconVisibility.value = VISIBLE

            hideArrow()
        } else {
            rightIconVisibility.value = GONE
        }
    }

    /**
     * Does not hide the right icon, so both can end up visible.
     */
    override fun showArrow() {
        arrowVisibility.value = VISIBLE
    }

    /** Показать краткое описание из ресурса строки. */
    fun showSummary(@StringRes resId: Int) {
        compound.summary.value = ResId(resId)
        compound.summaryVisibility.value = VISIBLE
    }
}
