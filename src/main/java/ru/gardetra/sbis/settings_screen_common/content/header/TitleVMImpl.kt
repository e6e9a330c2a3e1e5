/*
 * Holds the title text, its visibility and its colour resource as LiveData for a settings block.
 * Either showTitle overload wraps the title as TextData and copies that value's own visibility.
 * The colour methods only swap the colour resource, and equality compares the current values of
 * all three LiveData objects.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import android.view.View
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_common.content.compound.initTextData

/**
 * Блок с заголовком.
 */
internal class TitleVMImpl(
    override val title: MutableLiveData<TextData> = MutableLiveData(NoData),
    override val titleVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE),
    override val titleColorRes: MutableLiveData<Int> = MutableLiveData()
): TitleVM {
    override fun showTitle(resId: Int) {
        title.value = ResId(resId)
        // Visibility is taken from the wrapped TextData rather than set directly, and the !! holds
        // because the value was assigned on the line above.
        titleVisibility.value = title.value!!.visibility
    }

    override fun showTitle(title: CharSequence) {
        this.title.value = PlainString(title)
        titleVisibility.value = this.title.value!!.visibility
    }

    /**
     * Показать заголовок в виде ссылки.
     */
    fun showTitleAsLink() {
        titleColorRes.value = R.color.colorLink1
    }

    override fun enableTitle() {
        titleColorRes.value = R.color.palette_color_black1
    }

    override fun disableTitle() {
        titleColorRes.value = R.color.palette_color_gray9
    }

    /**
     * Инициализировать введёнными данными.
     */
    fun initialize(title: CharSequence, visibility: Int) {
        initTextData(this.title, this.titleVisibility, title, visibility)
    }

    /**
     * Two instances are equal when their current title, visibility and colour values match, so the
     * result can change whenever one of them is set, and hashCode follows the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TitleVMImpl

        if (this.title.value != other.title.value) return false
        if (this.titleVisibility.value != other.titleVisibility.value) return false
        if (this.titleColorRes.value != other.titleColorRes.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.value?.hashCode() ?: 0
        result = 31 * result + (titleVisibility.value?.hashCode() ?: 0)
        result = 31 * result + (titleColorRes.value?.hashCode() ?: 0)
        return result
    }
}
