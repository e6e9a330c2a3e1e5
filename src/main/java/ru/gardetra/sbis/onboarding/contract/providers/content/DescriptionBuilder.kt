package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StringRes

/**
 * Билдер для описания в тизере [Teaser] или карточке [FeaturePage].
 */
class DescriptionBuilder : BaseDslBuilder<Description>() {

   /** @see [Description.textResId] */
   @StringRes
   var textResId: Int = 0

   /** @see [Description.text] */
   var text: String = ""

   /**
    * Both values are passed on as set, even when both are given.
    */
   override fun build(): Description =
         Description(textResId, text)
}
