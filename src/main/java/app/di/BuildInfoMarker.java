package app.di;

import androidx.databinding.BindingBuildInfo;

/**
 * Compile-time marker picked up by AndroidX DataBinding.
 */
@BindingBuildInfo
public class BuildInfoMarker {
}
