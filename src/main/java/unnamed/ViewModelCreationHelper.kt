package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Создание вью-модели фабрикой, которой дополнительные параметры создания не нужны.
 */
object ViewModelCreationHelper {

    fun <T : ViewModel> create(factory: ViewModelProvider.Factory, modelClass: Class<T>, extras: CreationExtras): T =
        factory.create(modelClass)
}
