package core.base.common.config;

/** A screen's view settings, which a fragment may hand its base (BaseFragment.createViewModel); none yet. */
public class ViewConfig {
}
