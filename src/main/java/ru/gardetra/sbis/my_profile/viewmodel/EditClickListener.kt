/*
 * Callbacks for clicks on profile-editing controls, one per control, none returning a value.
 */
package ru.gardetra.sbis.my_profile.viewmodel

import ru.gardetra.sbis.person_decl.profile.model.Gender

interface EditClickListener {
    fun onAddNewContactClick()
    fun onEditPhotoClick()
    fun onOptionMenuClick()
    fun onBirthdayPickerClick()
    fun onSaveButtonClick()
    /**
     * Receives the gender of the clicked item as its argument.
     */
    fun onGenderItemClick(gender: Gender)
    fun onCitySelectorClick()
    fun onBirthdayVisibilityClick()
    fun onBirthdayFullVisibilityClick()
}
