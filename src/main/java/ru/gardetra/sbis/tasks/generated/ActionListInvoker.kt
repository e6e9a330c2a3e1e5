package ru.gardetra.sbis.tasks.generated

abstract class ActionListInvoker {

    /**
     * Показать список действий
     *
     * @param params настройка дополнительных параметров диалога
     * @param actions список доступных действий
     */
    abstract fun  showActionList (params: ActionDialogConfig  , actions: ArrayList<Action> )
    /**
     * The empty companion lets extension functions be declared on ActionListInvoker.Companion.
     */
    companion object

}
