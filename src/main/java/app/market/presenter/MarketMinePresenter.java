/*
 * Presenter that drives the user's own market screen, reporting every result back only through the
 * view and keeping no data of its own beyond a CommonModel built from that view. Most public
 * methods send one request, wrap it with RxSchedulers and RxProgress, and on success tell the view
 * to refresh its list, groups or follow list; toggleFollow goes through CommonModel instead.
 * Market data pages are flattened into expandable rows by buildExpandableList, which reads the
 * view's current selection to decide which row starts expanded.
 */
package app.market.presenter;

import android.os.Handler;
import android.util.ArrayMap;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbedex.common.api.CommonModel;
import com.dorbedex.depth.model.entity.ModifyGroupCoinParams;
import com.dorbedex.market.contract.MarketMineContract;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.market.model.entity.FocusPositionParams;
import com.dorbedex.market.model.entity.FollowParams;
import com.dorbedex.market.model.entity.MarketSubExpandItem;
import com.dorbedex.market.model.entity.OptionGroupBean;
import com.dorbedex.rank.model.entity.MarketData;
import com.xh.lib.view.ContentLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.App.base.BasePresenter;
import common.base.App.util.DensityUtils;
import app.market.viewmodel.MarketApiProvider;
import app.common.interceptor.MarketListApi;
import com.framework.core.net.rx.RxSchedulers;
import com.framework.core.net.rx.RxProgress;
import com.framework.core.net.ApiObserver;

public class MarketMinePresenter extends BasePresenter<MarketMineContract.View> implements MarketMineContract.Presenter {
    /**
     * Built from the view in the constructor and used only by toggleFollow for follow and unfollow
     * requests.
     */
    private CommonModel commonModel;

    public MarketMinePresenter(MarketMineContract.View view) {
        super(view);
        commonModel = new CommonModel(view);
    }

    @Override
    public void start() {

    }

    // Wraps each coin in an expandable row; the currently selected coin is shown expanded.
    private List<MultiItemEntity> buildExpandableList(List<CoinMarketListItem> list) {
        List<MultiItemEntity> expandableList = new ArrayList<>();
        for (CoinMarketListItem item : list) {
            MarketSubExpandItem expandItem = new MarketSubExpandItem(item);
            // Each header row holds the same coin as its only sub-item.
            expandItem.addSubItem(item);
            expandableList.add(expandItem);
            // The selection is cast to CoinMarketListItem and compared with customEquals; for a
            // match the raw coin is also added right after its header, so with coins A and B and B
            // selected the list is [header(A), header(B), B] and header(B) is flagged expanded.
            if (view.getSelectedItem() != null && ((CoinMarketListItem) view.getSelectedItem()).customEquals(item)) {
                expandableList.add(item);
                expandItem.setExpanded(true);
            }
        }
        return expandableList;
    }

    @Override
    public void focusPosition(String id, String code, int resultCode) {
        // Id, code and result code travel in one FocusPositionParams; on success the view reloads
        // its list, and errors use ApiObserver's own handling.
        MarketApiProvider.get().focusPosition(
                new FocusPositionParams(id, code, resultCode)
        ).compose(RxSchedulers.applySchedulers())
                .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.refreshList();
                    }
                });
    }

    @Override
    public void toggleFollow(CoinMarketListItem item, List<MultiItemEntity> followedList, String userName) {
        // A coin already focused sends action 2 and any other coin sends 1, so the same call both
        // follows and unfollows; the item's isfocus flag is not changed here.
        commonModel.follow(item.getIsfocus() ? 2 : 1, item.getCode(), userName, new CommonModel.FollowCallback() {
            @Override
            public void onFollowSuccess(FollowParams.Item newItem) {
                // On success the content switches to its loading layer while the view reloads the
                // follow list.
                view.getContent().setViewLayer(ContentLayout.LAYER_LOADING);
                view.refreshFollowList();
            }

            @Override
            public void onFollowError() {
                // On failure only the loading indicator is hidden; the content layer is left as it
                // was.
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadOptionGroups(String code) {
        MarketApiProvider.get().queryOptionGroups(code)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<List<OptionGroupBean>>(false) {
                    @Override
                    public void onNext(List<OptionGroupBean> result) {
                        // An empty result shows nothing, so any groups already on screen stay as
                        // they were.
                        if (!DensityUtils.isEmpty(result)) {
                            view.showOptionGroups(result);
                        }
                    }
                });
    }



    @Override
    public void modifyGroupCoins(String groupName, List<MultiItemEntity> dataList) {
        List<ModifyGroupCoinParams.Item> itemList = new ArrayList<>();
        // Only header rows holding a CoinMarketListItem give a code; the raw child row added for
        // an expanded coin is skipped, so each coin is sent once even when expanded.
        for (MultiItemEntity multiEntity : dataList) {
            if (multiEntity instanceof MarketSubExpandItem) {
                MarketSubExpandItem expand = (MarketSubExpandItem) multiEntity;
                if (expand.getData() instanceof CoinMarketListItem) {
                    itemList.add(new ModifyGroupCoinParams.Item(((CoinMarketListItem) expand.getData()).getCode()));
                }
            }

        }
        // Codes are sent in display order with the group name in one request; if no header rows
        // match, an empty list is still sent.
        ModifyGroupCoinParams params = new ModifyGroupCoinParams(groupName, itemList);
        MarketApiProvider.get().updateGroupCoins(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.refreshGroups();
                    }
                });
    }

    @Override
    public void loadMarketData(String currency, String sortField, String sortOrder, int pageIndex, int pageSize) {
        MarketListApi.get().fetchMarketData(currency, sortField, sortOrder, pageIndex, pageSize, 0)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<MarketData>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden here as well as in onNext, so it also goes away when
                        // the stream completes without emitting.
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(MarketData result) {
                        view.hideLoading();
                        // Only page 1 can show the empty layer; an empty later page, such as page
                        // 3, takes the else branch and passes an empty row list to
                        // setExpandableList.
                        if (pageIndex == 1 && DensityUtils.isEmpty(result.getList())) {
                            view.getContent().setViewLayer(ContentLayout.LAYER_EMPTY);
                        } else {
                            view.getContent().setViewLayer(ContentLayout.LAYER_CONTENT);
                            // Rows are rebuilt against the selection the view holds at the moment
                            // the response arrives.
                            List<MultiItemEntity> dataList = buildExpandableList(result.getList());
                            view.setExpandableList(dataList);
                            view.setListVisible(true);
                            // Refreshing groups is delayed 100 ms through a new Handler, which is
                            // bound to the Looper of the thread running onNext.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    view.refreshGroups();
                                }
                            }, 100L);
                        }
                    }
                });
    }

    @Override
    public void createGroup(String groupName) {
            // The group name is the only request field, sent in a map under the key groupName.
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("groupName", groupName);
        // The loading layer is set before the request starts; onComplete sets the same layer
        // again.
        view.getContent().setViewLayer(ContentLayout.LAYER_LOADING);

            MarketApiProvider.get().createGroup(params)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.getContent().setViewLayer(ContentLayout.LAYER_LOADING);
                    }

                    @Override
                    public void onNext(Integer result) {
                            // The returned integer becomes the new group's id string, so a result
                            // of 42 gives id "42"; the other fields start as 0, 0 and false, and
                            // the view adds the group directly without reloading.
                            view.addOptionGroup(new OptionGroupBean(String.valueOf(result), groupName, 0, 0, false));
                        }
                    });
            }

}
