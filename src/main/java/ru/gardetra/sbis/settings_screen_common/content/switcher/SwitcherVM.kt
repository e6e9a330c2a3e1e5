package ru.gardetra.sbis.settings_screen_common.content.switcher

import androidx.annotation.ColorRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVMImpl
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Реализация ViewModel для [Switcher].
 *
 * @param viewModelDelegate Делегат, предоставляющий реализацию интерфеса [CompoundVM].
 * @property checked Признак переключателя.
 */
class SwitcherVM(
    leftIcon: String,
    @ColorRes iconColorRes: Int,
    val viewModelDelegate: CompoundVMImpl = CompoundVMImpl()
) : CompoundVM by viewModelDelegate, SwitcherView {

    /**
     * Starts as false, so dependent items get a value as soon as an observer is added.
     */
    private val checked: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Runs after viewModelDelegate is assigned, so the icon is stored in the delegate.
     */
    init {
        showIcon(leftIcon, iconColorRes)
    }

    /**
     * Заполнить поля.
     *
     * @param title Заголовок.
     * @param summary Подзаголовок.
     * @param extra Дополнительный текст, расположенный ниже подзаголовка или заголовка.
     * @param titleColorRes Идентификатор цвета заголовка.
     * @param summaryColorRes Идентификатор цвета подзаголовка.
     * @param extraColorRes Идентификатор цвета дополнительного текста.
     */
    fun initialize(
        title: CharSequence,
        summary: CharSequence,
        extra: CharSequence,
        titleColorRes: Int,
        summaryColorRes: Int,
        extraColorRes: Int
    ) {
        viewModelDelegate.initialize(title, summary, extra, titleColorRes, summaryColorRes, extraColorRes)
    }

    /**
     * Returns the mutable instance itself. Any write to it, including null, reaches all observers,
     * among them the dependent-items observer in Switcher.
     */
    fun isChecked(): MutableLiveData<Boolean> = checked

    override fun setChecked(checked: Boolean) {
        // A direct LiveData value write, so it must be called on the main thread.
        this.checked.value = checked
    }

}
