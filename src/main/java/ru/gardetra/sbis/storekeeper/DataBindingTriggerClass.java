package ru.gardetra.sbis.storekeeper;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class for data binding code generation. Not meant to be used in code.
 */

@BindingBuildInfo
public class DataBindingTriggerClass { }
