package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel
