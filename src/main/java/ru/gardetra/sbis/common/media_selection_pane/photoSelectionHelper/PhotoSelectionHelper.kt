package ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper

import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener

/**
 * Методы для выбора фото.
 */
interface PhotoSelectionHelper : AttachmentMenuActionListener {

    /** @SelfDocumented */
    interface View : AttachmentMenuActionListener {

        /**
         * Вызывается при обновлении аватара с новым значением [uriString].
         *
         * Если [uriString] == null, значит аватар нужно удалить.
         * Если [uriString] != null, значит аватар нужно установить, загрузив изображение по пути [uriString].
         *
         * @param uriString URI новой картинки. Может быть null, если нужно удалить аватар.
         */
        fun updatePhoto(uriString: String?)
    }

    /**
     * Обрабатывает результаты действий пользователя в приложении.
     *
     * @see Activity.onActivityResult
     * @param requestCode код запроса.
     * @param resultCode код результата.
     * @param data данные полученные в результате действия.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Сохраняет состояние требуемых данных.
     *
     * @see Activity.onSaveInstanceState
     * @param outState Bundle для сохранения состояния.
     */
    fun onSaveInstanceState(outState: Bundle)

    /**
     * Обрабатывает результат запроса разрешений.
     *
     * @see Activity.onRequestPermissionsResult
     * @param requestCode код запроса разрешения.
     * @param granted true - разрешение получено, false - запрещено.
     */
    fun onRequestPermissionsResult(requestCode: Int, granted: Boolean)

    /**
     * Восстанавливает состояние требуемых данных.
     *
     * @see Activity.onRestoreInstanceState
     */
    fun onRestoreInstanceState(savedInstance: Bundle?)

    /**
     * Открывает диалог для смены фотографии, используя callback [PhotoSelectionHelper.View].
     *
     * @param showDeleteAvatarOption показывать или нет option в диалоге для удаления аватара.
     * По умолчанию true - возможность удаления аватара есть.
     * @param requestedCropSize размер итоговой кропнутой картинки. По умолчанию 0 - размер не задаётся.
     *
     */
    fun showChangePhotoDialog(showDeleteAvatarOption: Boolean = true, requestedCropSize: Int = 0)
}
