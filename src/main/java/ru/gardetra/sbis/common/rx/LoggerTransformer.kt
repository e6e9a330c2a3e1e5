/*
 * Adds debug logging to RxJava streams without changing the values they carry. Each apply overload
 * wraps the upstream in doOn side-effect operators, and each operator calls a private helper that
 * writes one Timber debug line starting with the tag. The helpers are grouped by stream kind
 * because each kind emits a different set of signals.
 */
package ru.gardetra.sbis.common.rx

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import org.reactivestreams.Publisher
import org.reactivestreams.Subscription
import timber.log.Timber

/**
 * One instance can be passed to compose on an Observable, Single, Maybe or Flowable. Every logged
 * line starts with tag, so giving each stream its own tag keeps their lines apart.
 */
class LoggerTransformer<T>(val tag: String) :
        ObservableTransformer<T, T>,
        SingleTransformer<T, T>,
        MaybeTransformer<T, T>,
        FlowableTransformer<T, T> {

    private fun logSingleSubscribe(d: Disposable) {
        Timber.d("$tag doOnSubscribe ")
    }

    private fun logSingleSuccess(t: T) {
        Timber.d("$tag doOnSuccess $t")
    }

    private fun logSingleDispose() {
        Timber.d("$tag doOnDispose ")
    }

    /**
     * Makes two calls. The first puts the error's toString on the tagged line, and the second
     * passes the throwable itself so that Timber logs its stack trace.
     */
    private fun logSingleError(e: Throwable) {
        Timber.d("$tag doOnError $e")
        Timber.d(e)
    }

    private fun logMaybeSubscribe(d: Disposable) {
        Timber.d("$tag doOnSubscribe ")
    }

    private fun logMaybeSuccess(t: T) {
        Timber.d("$tag doOnSuccess $t")
    }

    private fun logMaybeDispose() {
        Timber.d("$tag doOnDispose ")
    }

    private fun logMaybeError(e: Throwable) {
        Timber.d("$tag doOnError $e")
        Timber.d(e)
    }

    private fun logMaybeComplete() {
        Timber.d("$tag doOnComplete ")
    }

    private fun logFlowableSubscribe(s: Subscription) {
        Timber.d("$tag doOnSubscribe ")
    }

    private fun logFlowableComplete() {
        Timber.d("$tag doOnComplete ")
    }

    private fun logFlowableNext(t: T) {
        Timber.d("$tag doOnNext $t")
    }

    private fun logFlowableTerminate() {
        Timber.d("$tag doOnTerminate ")
    }

    private fun logFlowableError(e: Throwable) {
        Timber.d("$tag doOnError $e")
        Timber.d(e)
    }

    private fun logFlowableCancel() {
        Timber.d("$tag doOnCancel ")
    }

    private fun logFlowableRequest(q: Long) {
        Timber.d("$tag doOnRequest $q")
    }

    private fun logObservableSubscribe(d: Disposable) {
        Timber.d("$tag doOnSubscribe ")
    }

    private fun logObservableComplete() {
        Timber.d("$tag doOnComplete ")
    }

    private fun logObservableNext(t: T) {
        Timber.d("$tag doOnNext $t")
    }

    private fun logObservableTerminate() {
        Timber.d("$tag doOnTerminate ")
    }

    private fun logObservableDispose() {
        Timber.d("$tag doOnDispose ")
    }

    private fun logObservableError(e: Throwable) {
        Timber.d("$tag doOnError $e")
        Timber.d(e)
    }

    /**
     * Signals travel down the chain in operator order. A completion is logged as doOnComplete and
     * then doOnTerminate, but an error is logged as doOnTerminate before doOnError.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.doOnSubscribe { d -> logObservableSubscribe(d) }
                .doOnComplete { logObservableComplete() }
                .doOnNext { t -> logObservableNext(t) }
                .doOnTerminate { logObservableTerminate() }
                .doOnDispose { logObservableDispose() }
                .doOnError { e -> logObservableError(e) }
    }

    /**
     * A Single ends only in success or error, so it has no complete or terminate step.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.doOnSubscribe { d -> logSingleSubscribe(d) }
                .doOnSuccess { t -> logSingleSuccess(t) }
                .doOnDispose { logSingleDispose() }
                .doOnError { e -> logSingleError(e) }
    }

    /**
     * A Maybe ends with a success, an error, or a completion without a value, and the last case
     * appears only as the doOnComplete line.
     */
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        return upstream.doOnSubscribe { d -> logMaybeSubscribe(d) }
                .doOnSuccess { t -> logMaybeSuccess(t) }
                .doOnDispose { logMaybeDispose() }
                .doOnError { e -> logMaybeError(e) }
                .doOnComplete { logMaybeComplete() }
    }

    /**
     * Besides the signals an Observable logs, a Flowable logs each request amount from downstream
     * and logs cancellation instead of dispose. An unbounded request shows as doOnRequest
     * 9223372036854775807, which is Long.MAX_VALUE.
     */
    override fun apply(upstream: Flowable<T>): Publisher<T> {
        return upstream.doOnSubscribe { s -> logFlowableSubscribe(s) }
                .doOnComplete { logFlowableComplete() }
                .doOnNext { t -> logFlowableNext(t) }
                .doOnTerminate { logFlowableTerminate() }
                .doOnError { e -> logFlowableError(e) }
                .doOnCancel { logFlowableCancel() }
                .doOnRequest { q -> logFlowableRequest(q) }
    }

}
