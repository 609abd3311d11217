package com.xh.lib.gui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import u2d1u2d1.u2bbu2bb.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902.u2bbu2bb_2;

/**
 * Presenter的基类，定义一些生命周期的回调方法
 */
public interface IPresenter extends LifecycleObserver {

    /**
     * Presenter lifecycle callbacks, bound through lifecycle annotations.
     */
    void start();

    void setLifecycleOwner(LifecycleOwner owner);

    /**
     * Each annotated method is called by the owner's lifecycle for its event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(@u2bbu2bb_2 LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart(@u2bbu2bb_2 LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(@u2bbu2bb_2 LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(@u2bbu2bb_2 LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop(@u2bbu2bb_2 LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(@u2bbu2bb_2 LifecycleOwner owner);

    /**
     * Called for every event, in addition to the matching specific callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(@u2bbu2bb_2 LifecycleOwner owner, @u2bbu2bb_2 Lifecycle.Event event);

}
