package ru.gardetra.sbis.my_profile.ui.menu
