/*
 * Recipient configuration delegates to the default one, so recipient items get the same maximum
 * item width.
 */
@file:JvmName("SelectedRecipientItemsConfigurationKt")

package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

import android.content.Context

fun createSelectedRecipientItemsConfiguration(context: Context) = createDefaultConfiguration(context)
