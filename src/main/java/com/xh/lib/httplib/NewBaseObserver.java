/*
 * LiveData observer for HttpResponse values that treats code 200 as success and passes the result
 * to onSuccess. On any other code it may show an error toast and then calls onFailure, and
 * onFinish follows in both cases.
 */
package com.xh.lib.httplib;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xh.lib.httplib.entity.HttpResponse;

import common.lib.app.App;
import com.dorbedex.R;
import common.lib.app.observer.ResultObserver;
import common.lib.app.util.ToastUtils;

public abstract class NewBaseObserver<T> extends ResultObserver<T> implements Observer<HttpResponse<T>> {
    /**
     * Only controls the toast; onFailure is still called when this is false.
     */
    private boolean showError = true;

    public NewBaseObserver() {
        //此处无需处理
    }

    public NewBaseObserver(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void onChanged(HttpResponse<T> httpResponse) {
        if (httpResponse.getCode() == 200){
            onSuccess(httpResponse.getResult());
        }else{
            if (showError) {
                // Code -1001 always shows the generic request error; other codes show the server
                // message, or the generic text when that message is empty.
                if (httpResponse.getCode() == -1001) {
                    ToastUtils.showErrorToast(R.string.request_error);
                } else {
                    ToastUtils.showErrorToast(TextUtils.isEmpty(httpResponse.getMsg())? App.getInstance().getString(R.string.request_error): httpResponse.getMsg());
                }
            }
            onFailure(httpResponse.getCode(),httpResponse.getMsg());
        }
        onFinish();
    }
}
