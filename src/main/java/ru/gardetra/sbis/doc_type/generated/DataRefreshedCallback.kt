package ru.gardetra.sbis.doc_type.generated

/**
 * Обработчик нотификаций.
 */
abstract class DataRefreshedCallback (val name:String = "") {
  
  /**
   * Function form of the name property; returns the value given to the constructor.
   */
  fun name() = this.name
  
  /**
   * Обработчик события, вызываемый при приходе нотификации.
   */
  abstract fun onEvent()
  
  companion object
}
