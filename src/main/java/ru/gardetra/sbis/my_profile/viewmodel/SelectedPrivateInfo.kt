/*
 * Keeps separate LiveData copies of birthday, gender and info, seeded from a MyProfileViewModel,
 * so manual selections can change without writing to the view model's own LiveData.
 */
package ru.gardetra.sbis.my_profile.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Информация о выбранных вручную полях: дата рождения, информация о себе и пол.
 */
class SelectedPrivateInfo(viewModel: MyProfileViewModel) {
    val selectedBirthday = MutableLiveData<Long?>()
    val selectedGender = MutableLiveData<Gender?>()
    var selectedInfo: MutableLiveData<String?> = MutableLiveData()

    init {
        resetInfo(viewModel)
    }

    /**
     * Copies the view model's current values, so calling it again discards any manual selections;
     * null values carry over as null.
     */
    fun resetInfo(viewModel: MyProfileViewModel) {
        selectedBirthday.value = viewModel.birthday.value
        selectedGender.value = viewModel.gender.value
        selectedInfo.value = viewModel.info.value
    }
}
