/*
 * Generated Hilt entry point for CapitalFragment: the fragment component implements this
 * interface, and calling its one method fills the fragment's @Inject members from that component's
 * bindings.
 */
package app.di.coindetail.ui.fragment.capital;

import com.dorbedex.coindetail.ui.fragment.capital.CapitalFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which the fragment component fills CapitalFragment (Hilt_CapitalFragment). */
@OriginatingElement(topLevelClass = CapitalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CapitalFragment_GeneratedInjector {
    /**
     * Bindings from the activity and application components are reachable too, since Hilt's
     * fragment component sits below them.
     */
    void injectCapitalFragment(CapitalFragment fragment);
}
