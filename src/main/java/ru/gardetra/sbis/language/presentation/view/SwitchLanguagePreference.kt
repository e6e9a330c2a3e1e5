package ru.gardetra.sbis.language.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.domain.change.LanguageInteractor

/**
 * Preference с именем текущего языка системы
 *
 * @param context контекст
 * @param attrs сет аттрибутов
 * @param defStyleAttr номер стиля тега
 * @param defStyleRes номер дефолтного стиля
 */
class SwitchLanguagePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    private val interactor: LanguageInteractor

    init {
        // The interactor is resolved once per preference; each bind asks it again, so rebinding
        // shows the current language.
        interactor = LanguageComponent.getInstance(context).getInteractor()
        layoutResource = R.layout.language_preferences
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        // Holder must be non-null and the layout must contain language_name, otherwise the cast
        // throws.
        val tvLanguage = holder?.findViewById(R.id.language_name) as TextView
        tvLanguage.text = interactor.currentLanguage
    }

}
