/*
 * A labelled row with a title, a trailing arrow glyph and a subtitle that is shown only while it
 * holds non-blank text. Each part can be set from XML attributes or through the setters.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFolderDefaultOptionBinding

/**
 * Элемент выбора в создании папки
 */
internal class FolderFragmentOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view, so its children become children of this
     * ConstraintLayout.
     */
    private val binding = CatalogScreensFolderDefaultOptionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The watcher is registered before the XML attributes are applied, so the subtitle from
        // XML already decides its own visibility; null or blank text such as "  " gives GONE.
        binding.subtitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.subtitle.visibility =
                    if (!editable.isNullOrBlank()) {
                        VISIBLE
                    } else {
                        GONE
                    }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // An attribute missing from XML comes back as null, which clears that text. The TypedArray
        // is recycled only after all three reads, because it must not be read once recycled.
        context.theme.obtainStyledAttributes(attrs, R.styleable.FolderFragmentOptionView, 0, 0).let {
            setTitle(it.getString(R.styleable.FolderFragmentOptionView_folder_title))
            setSubtitle(it.getString(R.styleable.FolderFragmentOptionView_folder_subtitle))
            setArrowIcon(it.getString(R.styleable.FolderFragmentOptionView_folder_arrow))
            it.recycle()
        }
    }

    /**
     * Установить иконку стрелочки справа
     */
    fun setArrowIcon(iIcon: IIcon) {
        binding.arrow.apply {
            // The glyph renders only with the icon's own font, so the typeface is set first and
            // the character is then written as text through the String overload.
            typeface = iIcon.typeface.rawTypeface
            setArrowIcon(iIcon.character.toString())
        }
    }

    /**
     * Установить текст дополнительного поля
     */
    fun setSubtitle(text: CharSequence?) {
        binding.subtitle.text = text
    }

    /**
     * Установить заголовок
     */
    fun setTitle(text: CharSequence?) {
        binding.title.text = text
    }

    /**
     * Установить иконку стрелочки справа
     */
    fun setArrowIcon(iconicRes: String?) {
        // Takes the raw glyph string, as the folder_arrow attribute supplies it; null leaves the
        // arrow empty.
        binding.arrow.text = iconicRes
    }

}
