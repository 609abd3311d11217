package core.common.support.mvp;

/** The model or presenter that a ButterKnife fragment makes (BaseFragment.createViewModel). */
public interface FragmentPresenter {
}
