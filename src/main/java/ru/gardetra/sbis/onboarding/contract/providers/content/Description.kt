package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StringRes

/**
 * Класс описания на странице онбординга.
 *
 * @property textResId идентификатор ресурса строки с текстом для отображения.
 *      Если задан, то перекроет [text].
 * @property text текст для отображения на странице.
 */
data class Description(@StringRes var textResId: Int = 0,
                       var text: String  = "") {
   /**
    * One shared instance holding the default values. Its fields are vars, so changing it affects
    * every holder.
    */
   companion object {
      /**
       * Пустое описание страницы.
       */
      val EMPTY: Description = Description()
   }
}
