/*
 * Generated Hilt entry point for CalendarFragment: the fragment component implements this
 * interface, and calling its one method fills the fragment's @Inject members from that component's
 * bindings.
 */
package app.di.coindetail.ui.fragment.information;

import com.dorbedex.coindetail.ui.fragment.information.CalendarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which the fragment component fills CalendarFragment (Hilt_CalendarFragment). */
@OriginatingElement(topLevelClass = CalendarFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFragment_GeneratedInjector {
    /**
     * Bindings from the activity and application components are reachable too, since Hilt's
     * fragment component sits below them.
     */
    void injectCalendarFragment(CalendarFragment fragment);
}
