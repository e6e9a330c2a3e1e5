package ru.gardetra.sbis.wrhdoc.presentation.operation.di
