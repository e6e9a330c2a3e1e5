package ru.gardetra.sbis.design.list_utils.decoration.dsl

import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.predicate.ViewTypePredicate

/** Задать отрисовщик. */
fun Decoration.drawer(drawer: Decoration.Drawer) {
    this.drawer = drawer
}

/** Задать условие декорирования [viewType], затем настроить декорацию блоком [block]. */
@Suppress("FunctionName")
fun Decoration.When(viewType: Decoration.Predicate, block: Decoration.() -> Unit = {}) {
    this.predicate = viewType
    block()
}

/** Декорировать, только если выполнено и прежнее условие, и [viewType]. */
@Suppress("FunctionName")
fun Decoration.And(viewType: Decoration.Predicate) {
    val previous = this.predicate ?: return When(viewType)
    this.predicate = Decoration.Predicate { view, parent, state ->
        previous.needToDecorate(view, parent, state) && viewType.needToDecorate(view, parent, state)
    }
}

/** Декорировать, если выполнено прежнее условие или [predicate]. */
@Suppress("FunctionName")
fun Decoration.Or(predicate: Decoration.Predicate) {
    val previous = this.predicate ?: return When(predicate)
    this.predicate = Decoration.Predicate { view, parent, state ->
        previous.needToDecorate(view, parent, state) || predicate.needToDecorate(view, parent, state)
    }
}

/** Декорировать только элементы типов [types] (вместе с прежним условием). */
fun Decoration.viewTypes(vararg types: Int) = And(viewTypeIn(*types))

private fun typePredicate(target: ViewTypePredicate.Target, default: Boolean, test: (Int) -> Boolean) =
    object : ViewTypePredicate(target, default) {
        override fun needToDecorate(viewType: Int): Boolean = test(viewType)
    }

/** Тип элемента - [type]. */
fun viewType(type: Int): Decoration.Predicate = viewTypeIn(type)

/** Тип элемента - один из [types]. */
fun viewTypeIn(vararg types: Int): Decoration.Predicate =
    typePredicate(ViewTypePredicate.Target.CURRENT, false) { it in types }

/** Тип элемента - не из [types]. */
fun viewTypeNotIn(vararg types: Int): Decoration.Predicate =
    typePredicate(ViewTypePredicate.Target.CURRENT, false) { it !in types }

/** Тип предыдущего элемента - один из [types]; у первого элемента предыдущего нет. */
fun previousViewTypeIn(vararg types: Int): Decoration.Predicate =
    typePredicate(ViewTypePredicate.Target.PREVIOUS, false) { it in types }

/**
 * Тип предыдущего элемента - не из [types].
 *
 * @param include декорировать ли элемент без предыдущего (первый)
 */
fun previousViewTypeNotIn(vararg types: Int, include: Boolean = false): Decoration.Predicate =
    typePredicate(ViewTypePredicate.Target.PREVIOUS, include) { it !in types }

/** Тип следующего элемента - один из [types]; у последнего элемента следующего нет. */
fun nextViewTypeIn(vararg types: Int): Decoration.Predicate =
    typePredicate(ViewTypePredicate.Target.NEXT, false) { it in types }
