package ru.gardetra.sbis.city_selector.presentation

import android.app.Activity
import android.content.Intent
import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import ru.gardetra.sbis.city_selector.R
import ru.gardetra.sbis.city_selector.model.CitySelectorDependencyFactory
import ru.gardetra.sbis.city_selector.model.CitySelectorItemModel
import ru.gardetra.sbis.city_selector.model.NotSelectedCity
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory

/**
 * Набор методов для формирования экземпляров фрагментов и DTO необходимых для работы компонента избирателя городов.
 */

/**
 * Формирует intent с данными для возврата результата работы экрана избирателя городов.
 * @param model - [CitySelectorItemModel] выбранный регион в списке городов.
 */
internal fun createResultIntent(model: CitySelectorItemModel): Intent {
    // Choosing the NotSelectedCity entry returns an empty string instead of its cityValue. The
    // check is by title, so any item with that same title also yields "".
    return Intent().putExtra(
        CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY,
        if (model.title != NotSelectedCity.title) model.cityValue else ""
    )
}

/**
 * Формирует слушатель отмены выбора региона. Возвращает результат работы фрагмента [Activity.RESULT_CANCELED].
 */
internal fun createCancelListener() = object : SelectionCancelListener<FragmentActivity> {

    // The activity finishes without setResult, so the caller receives Activity.RESULT_CANCELED
    // with no data.
    override fun onCancel(activity: FragmentActivity) = activity.finish()
}

/**
 * Формирует слушатель выбора региона фреймворка избирателя. Возвращает результат работы фрагмента [Activity.RESULT_OK].
 */
internal fun createSelectionListener() =
    object : SelectionListener<CitySelectorItemModel, FragmentActivity> {

        override fun onComplete(activity: FragmentActivity, result: CitySelectorItemModel) {
            // The result must be set before finish, otherwise it does not reach the caller.
            activity.setResult(Activity.RESULT_OK, createResultIntent(result))
            activity.finish()
        }
    }

/**
 * Формирует [Fragment] локации.
 * @param currentLocation - текущее выбранное значение относительно регионов.
 * @param resources - ресурсы.
 */
internal fun createCitySelectorFragment(resources: Resources, currentLocation: String? = null): Fragment {
    // NotSelectedCity is initialised with resources each time the fragment is built, before
    // createResultIntent compares item titles against it.
    NotSelectedCity.init(resources)
    // searchQueryMinLength = 0 imposes no minimum query length before searching.
    return SelectorFragmentFactory.createSingleRegionSelector(
        CitySelectorDependencyFactory(currentLocation),
        createSelectionListener(),
        createCancelListener(),
        SelectorStrings(), style = R.style.SelectionDefaultTheme_Cities, searchQueryMinLength = 0
    )
}
