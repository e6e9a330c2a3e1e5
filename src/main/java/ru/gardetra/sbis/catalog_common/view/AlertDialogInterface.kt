package ru.gardetra.sbis.catalog_common.view

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для работы с диалогом.
 */
interface AlertDialogInterface : Feature {
	
	/**
	 * Тип диалога
	 */
	enum class DialogType {
		ERROR,
		SUCCESS
	}
	
	/**
	 * Создание нового экземпляра диалога
	 * @property type тип диалога (ошибка/успех)
	 * @property title заголовок
	 * @property message сообщение
	 * @property buttons кнопки
	 * @property cancelable возможность отменить диалог
	 * @property listenerFactory фабрика листенеров
	 */
	fun newInstance(
		type: DialogType?,
		title: String,
		message: String?,
		buttons: List<Button>,
		cancelable: Boolean = true,
		listenerFactory: ListenerFactory
	): DialogFragment
	
	/**
	 * Интерфейс создания листенера.
	 */
	fun interface ListenerFactory : Serializable {
		/**
		 * Implementations must be Serializable. The listener is built per fragment instance and is
		 * not part of that contract. The signature allows a null result.
		 */
		fun createListener(fragment: DialogFragment): Listener?
	}
	
	/**
	 * Интерфейс листенера диалога.
	 */
	fun interface Listener {
		/**
		 * actionId is what a Button carries in actionId. args may be null.
		 */
		fun onContentAction(actionId: String, args: Bundle?)
	}
	
	/**
	 * Кнопка диалога
	 * @property accent поддержка accent-стиля
	 * @property closeable флаг закрытия диалога по клику
	 * @property text текст кнопки
	 * @property actionId идентификатор действия кнопки
	 */
	class Button(
		val accent: Boolean = false,
		val closeable: Boolean,
		val text: String,
		val actionId: String? = null
	) {
	}
}
