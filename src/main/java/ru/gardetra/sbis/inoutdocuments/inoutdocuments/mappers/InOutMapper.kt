/*
 * Base class for every mapper in the module. Subclasses implement only `map`. Callers use the
 * mapper as a Kotlin function or as an RxJava `Function`, and both routes go through the same
 * error wrapping in `invoke`.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import kotlin.jvm.functions.Function1
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutError

/**
 * Базовый класс маппера модуля
 */
abstract class InOutMapper<T, R> : Function1<T, R>, io.reactivex.functions.Function<T, R> {

    /**
     * A `NullPointerException` or `IllegalStateException` thrown by `map` is rethrown as a fatal
     * mapper error that wraps the cause, and any other exception propagates unchanged. The method
     * is final, so this wrapping cannot be bypassed.
     */
    final override fun invoke(value: T) = try {
        map(value)
    } catch (e: NullPointerException) {
        throw InOutError.Mapper.Fatal(e,  "Mapping error, please fix map function logic first")
    } catch (e: IllegalStateException) {
        throw InOutError.Mapper.Fatal(e, "Mapping error, please fix controller logic first")
    }

    /**
     * Метод преобразования объекта из типа T в тип R
     */
    abstract fun map(value: T): R

    /**
     * The RxJava entry point takes a non-null value and forwards it to `invoke`, so stream
     * operators get the same wrapping.
     */
    final override fun apply(value: T & Any) = invoke(value)
}
