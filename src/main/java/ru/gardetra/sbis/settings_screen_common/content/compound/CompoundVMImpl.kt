/*
 * Backs a compound settings row with LiveData fields the layout binds to. Item state and title
 * behaviour are delegated to the two inner view models, and the title fields are exposed again
 * here. Every text field starts as NoData and hidden. initialize and the show methods replace each
 * text with a PlainString and take each field's visibility from a PlainString of the same text.
 */
package ru.gardetra.sbis.settings_screen_common.content.compound

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_common.content.header.TitleVMImpl
import ru.gardetra.sbis.settings_screen_decl.view.TitleView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Реализация [CompoundVM]: состояние элемента в [ItemVMImpl], заголовок в [TitleVMImpl], остальные поля здесь.
 */
class CompoundVMImpl private constructor(
    private val itemVM: ItemVMImpl,
    private val titleVM: TitleVMImpl
) : CompoundVM, ItemVM by itemVM, TitleView by titleVM {

    /**
     * Public entry point; each instance gets its own new inner view models.
     */
    constructor() : this(ItemVMImpl(), TitleVMImpl())

    val title = titleVM.title
    val titleVisibility = titleVM.titleVisibility
    val titleColorRes = titleVM.titleColorRes

    val summary = MutableLiveData<TextData>(NoData)
    /**
     * Starts with the visibility of NoData, so the summary stays hidden until it is filled.
     */
    val summaryVisibility = MutableLiveData(NoData.visibility)
    val summaryColorRes = MutableLiveData(0)

    val extra = MutableLiveData<TextData>(NoData)
    val extraVisibility = MutableLiveData(NoData.visibility)
    val extraColorRes = MutableLiveData(0)
    /** Размер дополнительного текста в dp; null оставляет размер разметки. */
    val extraTextSizeDp = MutableLiveData<Int>()

    /**
     * Holds an empty icon string with hidden visibility until showIcon is called.
     */
    val icon = MutableLiveData("")
    val iconVisibility = MutableLiveData(NoData.visibility)
    val iconColorRes = MutableLiveData(0)

    /**
     * Заполнить поля; пустой текст скрывает своё поле, цвет 0 - цвет темы.
     */
    fun initialize(
        title: CharSequence,
        summary: CharSequence,
        extra: CharSequence,
        titleColorRes: Int,
        summaryColorRes: Int,
        extraColorRes: Int
    ) {
        // Title visibility, like that of summary and extra, comes from wrapping the same text in a
        // PlainString.
        titleVM.initialize(title, PlainString(title).visibility)
        this.titleColorRes.value = titleColorRes
        initTextData(this.summary, summaryVisibility, summary, PlainString(summary).visibility)
        this.summaryColorRes.value = summaryColorRes
        initTextData(this.extra, extraVisibility, extra, PlainString(extra).visibility)
        this.extraColorRes.value = extraColorRes
    }

    /** Показать заголовок в виде ссылки. */
    fun showTitleAsLink() = titleVM.showTitleAsLink()

    /**
     * Changes only the text and visibility of extra; its colour and size stay as set before.
     */
    override fun showExtra(extra: String) =
        initTextData(this.extra, extraVisibility, extra, PlainString(extra).visibility)

    override fun showIcon(icon: String, iconColorRes: Int) {
        this.icon.value = icon
        // The colour is written even when the icon ends up hidden.
        iconVisibility.value = PlainString(icon).visibility
        this.iconColorRes.value = iconColorRes
    }
}
