package ru.gardetra.sbis.my_profile.viewmodel

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Иконка навигации тулбара моего профиля: "назад" в просмотре, "закрыть" при редактировании,
 * тёмная на светлой шапке (тёмная тема текста), светлая на тёмной.
 */
enum class MyProfileNavigationState(val icon: SbisMobileIcon.Icon, @ColorRes val color: Int) {
    SIMPLE_STATE(SbisMobileIcon.Icon.smi_arrowBack, DesignR.color.palette_color_white0),
    SIMPLE_DARK_STATE(SbisMobileIcon.Icon.smi_arrowBack, DesignR.color.palette_color_black1),
    EDIT_STATE(SbisMobileIcon.Icon.smi_navBarClose, DesignR.color.palette_color_white0),
    EDIT_DARK_STATE(SbisMobileIcon.Icon.smi_navBarClose, DesignR.color.palette_color_black1)
}
