package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.lifecycle.MutableLiveData

/**
 * hasFromMePermission holds null until a value is posted.
 */
class TasksMainScreenPermissions {
    /**
     * Содержит данные о том, есть ли право на работу с задачами "от меня".
     */
    val hasFromMePermission = MutableLiveData<Boolean>()
}
