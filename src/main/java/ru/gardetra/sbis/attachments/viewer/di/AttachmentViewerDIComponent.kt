/*
 * Dagger component that assembles AttachmentViewerPresenter for one viewer screen. It combines
 * AttachmentViewerDIModule bindings with what AttachmentsDIComponent exposes. Per-screen inputs
 * enter through the Builder and are bound as instances: the args, the action performer, the stream
 * of applied-action clicks, and two optional providers.
 */
package ru.gardetra.sbis.attachments.viewer.di

import dagger.BindsInstance
import dagger.Component

import io.reactivex.Observable

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory

/**
 * DI-Компонент, предоставляющий возможность внедрения зависимостей [AttachmentViewerPresenter].
 */
@AttachmentViewerDIScope
@Component(
    modules = [AttachmentViewerDIModule::class],
    dependencies = [AttachmentsDIComponent::class]
)
/**
 * Internal to the module. Bindings marked AttachmentViewerDIScope live once per built component,
 * so each component gets its own presenter graph.
 */
internal interface AttachmentViewerDIComponent {

    /**
     * Внедряемый объект [AttachmentViewerPresenter].
     */
    fun attachmentViewerPresenter(): AttachmentViewerPresenter

    /**
     * Построитель.
     */
    @Component.Builder
    interface Builder {

        /**
         * Api-зависимость.
         */
        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        /**
         * Параметры просмотрщика.
         * Обязательно переданы.
         */
        @BindsInstance
        fun args(args: AttachmentViewerArgs<*>): Builder

        /**
         * Поставщик прав доступа к вложению.
         */
        @BindsInstance
        fun attachmentRequestAccessProvider(attachmentRequestAccessProvider: AttachmentRequestAccessProvider?): Builder

        /**
         * Исполнитель действий над вложениями.
         * Обязательно передан.
         */
        @BindsInstance
        fun attachmentActionPerformer(attachmentActionPerformer: AttachmentActionPerformer): Builder

        /**
         * Источник кликов по применяемым действиям с вложением.
         */
        @BindsInstance
        fun attachmentAppliedActionClickEventObservable(attachmentAppliedActionClickEventObservable: Observable<AttachmentAppliedActionClickEvent>): Builder

        /**
         * Фабрика фрагмента отображения открепленного документа СБИС.
         */
        @BindsInstance
        fun sabyDocViewerFragmentFactory(fragmentFactory: SabyDocViewerFragmentFactory?): Builder

        /**
         * Every setter for a non-null value, plus the component dependency, must be called first,
         * or Dagger's generated build throws. The two nullable instances may be passed as null,
         * and anything injecting them must accept null.
         */
        fun build(): AttachmentViewerDIComponent
    }
}
