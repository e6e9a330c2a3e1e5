package ru.gardetra.sbis.mobile.document.types.generated

abstract class DataRefreshedCallback(

    /**
     * Имя.
     * Необходимо, чтобы можно было отображать подписчика в логах или выводить в кладабоард для передачи команде разработки.
     */
    val name: String = ""

) {

    companion object

    /**
     * Returns the same value as the name property, empty by default.
     */
    fun name() = name

    /**
     * Событие.
     * Посылается при обновлении данных.
     */
    abstract fun onEvent()
}
