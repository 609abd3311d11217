/*
 * LiveData observer for HttpResponse values that drives a content holder's layers. Code 200 shows
 * the content layer before calling onSuccess. Other codes either replace the screen with a
 * no-network or error layer or, when content is already shown, keep it and show a toast, then call
 * onFailure, and onFinish follows in both cases.
 */
package com.xh.lib.httplib;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.view.ContentLayout;

import common.lib.app.App;
import com.dorbedex.R;
import common.lib.app.content.ContentHolder;
import common.lib.app.observer.ResultObserver;
import common.lib.app.util.ToastUtils;

public abstract class NewContentObserver<T> extends ResultObserver<T>  implements Observer<HttpResponse<T>> {

    /**
     * Must not be null, because every response touches it; BindingBaseActivity.getContent returns
     * null when the layout lacks view_content.
     */
    private ContentHolder contentLayout;

    public NewContentObserver(ContentHolder view) {
        this.contentLayout = view;
    }


    @Override
    public void onChanged(HttpResponse<T> httpResponse) {
        if (httpResponse.getCode() == 200){
            contentLayout.setViewLayer(ContentLayout.LAYER_CONTENT);
            onSuccess(httpResponse.getResult());
        }else{
            // A failure before any content has been shown replaces the screen with a layer; a
            // failure after content is shown keeps it visible and shows a toast instead.
            if (contentLayout.getCurrentLayer()!= ContentLayout.LAYER_CONTENT){
                if (httpResponse.getCode() == -1001){
                    contentLayout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
                }else{
                    contentLayout.setViewLayer(ContentLayout.LAYER_ERROR);
                }
            }else{
                if (httpResponse.getCode() == -1001){
                    ToastUtils.showErrorToast(R.string.request_error);
                }else{
                    ToastUtils.showErrorToast(TextUtils.isEmpty(httpResponse.getMsg())? App.getInstance().getString(R.string.request_error): httpResponse.getMsg());
                }
            }
            onFailure(httpResponse.getCode(),httpResponse.getMsg());
        }
        onFinish();
    }
}
