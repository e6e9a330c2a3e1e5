package ru.gardetra.sbis.onboarding.contract.providers.content

import ru.gardetra.sbis.onboarding.R

/**
 * Билдер карточки онобординга [FeaturePage].
 */
class FeaturePageBuilder : BasePageBuilder<FeaturePage>() {

   /** @see SystemPermissions */
   private val permissionList: MutableList<String> = mutableListOf()

   // Поведение системы по отношении к странице [FeaturePage].
   var suppressed: SuppressBehaviour = SuppressBehaviour.NOTHING

   /** @see [FeaturePage.action] */
   private var action: CustomAction = CustomAction.EMPTY

   /**
    * Default button for feature cards, labelled with onboarding_start_work.
    */
   override fun createDefaultButton(): Button = Button(R.string.onboarding_start_work)

   /**
    * Permissions keep the order of permission() calls, duplicates included, since the list is
    * never deduplicated or cleared.
    */
   override fun build(): FeaturePage = FeaturePage(
         description,
         image,
         button,
         style,
         SystemPermissions(permissionList),
         action,
         suppressed)

   /**
    * Билдер DSL для инициализации разрешений.
    * @param permission разрешение для запроса.
    */
   fun permission(permission: String) = permissionList.add(permission)

   /**
    * Билдер DSL для инициализации кастомного действия.
    *
    * @see [FeaturePage.action]
    */
   fun action(init: ActionBuilder.() -> Unit) {
      // Each call replaces the previous action. Without any call the shared CustomAction.EMPTY is
      // used.
      val builder = ActionBuilder().apply(init)
      action = builder.build()
   }
}
