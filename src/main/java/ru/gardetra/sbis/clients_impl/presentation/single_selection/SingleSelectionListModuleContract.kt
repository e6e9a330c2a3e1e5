package ru.gardetra.sbis.clients_impl.presentation.single_selection

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_feature.data.UserInfo

/**
 * Contract of the single client selection module. Both parameter classes are Parcelable, so they
 * can be stored in a Bundle. In DataParams only userInfo has a default, so parentFolder must
 * always be passed; null opens the root folder. createFragment builds a DialogFragment from both
 * sets.
 */
public interface SingleSelectionListModuleContract {

    /** Параметры данных. */
    @SuppressLint("ParcelCreator")
    @Parcelize
    public data class DataParams(
        /** Информация о пользователе. */
        val userInfo: UserInfo? = null,

        /** Папка, которую нужно открыть сразу при запуске. Если не указана, то откроется корневая папка. */
        val parentFolder: CrmClient.ClientFolder?,

        /** Показывать вкладки сверху*/
        val shouldShowTags: Boolean,

        /** Показывать кнопку фильтрации */
        val shouldShowFiltering: Boolean
    ) : Parcelable

    /** Параметры отображения. */
    @SuppressLint("ParcelCreator")
    @Parcelize
    public data class ViewParams(

        /**
         * Подсказка для панели поиска.
         */
        val searchHint: String?,

        /**
         * Флаг, указывающий на необходимость отображения РнКпп в списке.
         */
        val shouldShowInn: Boolean,

        /**
         * Данные для заголовка реестра
         */
        val registryTitle: RegistryTitle
    ) : Parcelable

    /**
     * Создание фрагмента модуля выбора одного клиента.
     *
     * @param dataParams параметры.
     * @param viewParams параметры отображения.
     * @return фрагмент.
     */
    public fun createFragment(dataParams: DataParams, viewParams: ViewParams): DialogFragment

}
