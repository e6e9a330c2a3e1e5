package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel
