package app.core.common.mvvm;

/** A ButterKnife fragment's model, the type BaseFragment.createViewModel gives (none so far). */
public interface FragmentViewModel {
}
