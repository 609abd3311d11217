/*
 * Hilt entry point installed in the fragment component; Hilt implements bindFragment so that
 * calling it injects the dependencies of an ExchangeAssetFragment instance.
 */
package app.platform.bridge;

import com.dorbedex.platform.ui.ExchangeAssetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExchangeAssetFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ExchangeAssetInjector {

    void bindFragment(ExchangeAssetFragment fragment);

}
