@file:JvmName("PinCodeFeatureFacade")

package ru.gardetra.sbis.pin_code.decl

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureFactory
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

//region Features

@Suppress("UNCHECKED_CAST")
private fun <RESULT> createViewModelLazy(repository: () -> PinCodeRepository<RESULT>, owner: ViewModelStoreOwner): ViewModelLazy<PinCodeFeatureImpl<RESULT>> {
    // ViewModelLazy calls these lambdas on first access of the property, not here. So
    // owner.viewModelStore is read only then, and the owner must already have its store by that
    // time. The factory, and through it the repository lambda, is used only when the store holds
    // no PinCodeFeatureImpl yet. Otherwise the existing instance is returned as is. The cast is
    // needed because a class literal carries no RESULT argument.
    return ViewModelLazy(PinCodeFeatureImpl::class as KClass<PinCodeFeatureImpl<RESULT>>, { owner.viewModelStore }, { PinCodeFeatureFactory(repository) })
}

/**
 * Unlike createViewModelLazy, this reads the store and builds or fetches the instance at once. It
 * must be called when the owner's store is already available.
 */
@Suppress("UNCHECKED_CAST")
private fun <RESULT> createFeatureFromStore(store: ViewModelStore, repository: () -> PinCodeRepository<RESULT>): PinCodeFeatureImpl<RESULT> {
    // The default key of ViewModelProvider depends only on the class, so one store holds a single
    // feature whatever RESULT is. The cast is unchecked at runtime. An instance already created in
    // the same store for another RESULT is returned without error, and a mismatch shows up only
    // where its results are used.
    return ViewModelProvider(store, PinCodeFeatureFactory(repository)).get(PinCodeFeatureImpl::class.java) as PinCodeFeatureImpl<RESULT>
}

/**
 * Метод фабрика для создания дефолтной реализации интерфейса [PinCodeFeature] завернутой в [Lazy].
 *
 * ## Примеры использования:
 *
 *  * Для создания пин кода с указанием описания c усердной авторизацией для подписи обратитесь к конструктору [PinCodeUseCase.ConfirmSignature].<br></br>
 *
 *
 *
 *  * `
 * class ConfirmSignatureActivity : AppCompatActivity(), PinCodeResultListener<SignResult> {
 *
 * private val useCase = PinCodeUseCase.ConfirmSignature("Для отправки документа\nвведите код подтверждения")
 *
 * private val feature: PinCodeFeature<SignResult> by createLazyPinCodeFeature(this) { PinCodeSignRepository(documentIds, signatureType, certId) }
 *
 * override fun onCreate(savedInstanceState: Bundle?) {
 * super.onCreate(savedInstanceState)
 * setContentView(R.layout.activity_sign_confirm)
 *
 * feature.attachListener(this)
 * }
 *
 * override fun onSuccess(result: SignResult) {
 * setResult(Activity.RESULT_OK, Intent().apply {
 * putExtra("data", result)
 * })
 * finish()
 * }
 *
 * override fun onCancel() {
 * super.onCancel()
 * finish()
 * }
 *
 * sign.setOnClickListener {
 * feature.performRequest(supportFragmentManager = supportFragmentManager, ConfirmationState.BeforeConfirm(useCase))
 * }
 * }
 * `
 *
 * @param fragment фрагмент на котором создается зависимость
 * @param repository метод возвращающий конкретный репозиторий отвечающий именно на ваш запрос
 *
 * @return [Lazy] делегат для свойства
 */
@MainThread
fun <RESULT> createLazyPinCodeFeature(fragment: Fragment, repository: () -> PinCodeRepository<RESULT>) =
    createViewModelLazy(repository, fragment) as Lazy<PinCodeFeature<RESULT>>


/**
 * Метод фабрика для создания дефолтной реализации интерфейса [PinCodeFeature].
 *
 * @param fragment фрагмент на котором создается зависимость
 * @param repository метод возвращающий конкретный репозиторий отвечающий именно на ваш запрос
 *
 * @return реализация по умолчанию
 */
@MainThread
fun <RESULT> createPinCodeFeature(fragment: Fragment, repository: () -> PinCodeRepository<RESULT>) =
    createFeatureFromStore(fragment.viewModelStore, repository) as PinCodeFeature<RESULT>


/**
 * Метод фабрика для создания дефолтной реализации интерфейса [PinCodeFeature] завернутой в [Lazy].
 *
 * @param activity Activity, на которой создается зависимость
 * @param repository метод возвращающий конкретный репозиторий отвечающий именно на ваш запрос
 *
 * @return [Lazy] делегат для свойства
 */
@MainThread
fun <RESULT> createLazyPinCodeFeature(activity: AppCompatActivity, repository: () -> PinCodeRepository<RESULT>) =
    createViewModelLazy(repository, activity) as Lazy<PinCodeFeature<RESULT>>


/**
 * Метод фабрика для создания дефолтной реализации интерфейса [PinCodeFeature].
 *
 * @param activity Activity, на которой создается зависимость
 * @param repository метод возвращающий конкретный репозиторий отвечающий именно на ваш запрос
 *
 * @return реализация по умолчанию
 */
@MainThread
fun <RESULT> createPinCodeFeature(activity: AppCompatActivity, repository: () -> PinCodeRepository<RESULT>) =
    createFeatureFromStore(activity.viewModelStore, repository) as PinCodeFeature<RESULT>

//endregion
