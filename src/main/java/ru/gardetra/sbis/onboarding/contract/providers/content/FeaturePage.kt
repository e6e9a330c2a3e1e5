package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Модель страницы онбординга.
 * Это карточка которая несет информацию о фиче.
 *
 * @property description описание страницы.
 * @property image изображение.
 * @property button кнопка действие.
 * @property style стили отображения.
 * @property permissions разрешения для запроса.
 * @property action кастомное действие, выполняемое при входе на страницу или уходе с неё.
 * @property suppressed поведение при наличии разрешений
 */
data class FeaturePage(
      override val description: Description,
      override val image: Image,
      override var button: Button,
      override val style: Style,
      var permissions: SystemPermissions = SystemPermissions.EMPTY,
      var action: CustomAction = CustomAction.EMPTY,
      val suppressed: SuppressBehaviour = SuppressBehaviour.NOTHING
) : BasePage {

   /**
    * Declared outside the constructor, so data-class equals, hashCode and copy ignore uuid. A copy
    * does not carry it over.
    */
   override var uuid: String = ""

   /**
    * Built from the shared EMPTY parts. Permissions, action and suppressed take their defaults.
    */
   companion object {
      internal fun emptyInstance() = FeaturePage(
            Description.EMPTY,
            Image.EMPTY,
            Button.EMPTY,
            Style.EMPTY)
   }
}
