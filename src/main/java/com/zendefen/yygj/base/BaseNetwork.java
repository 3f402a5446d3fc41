/*
 * Gives each model the shared RetrofitManager and one transformer that runs a request off the main
 * thread and delivers its result back on the main thread; models apply it with compose before they
 * subscribe.
 */
package com.zendefen.yygj.base;

import android.content.Context;

import com.zendefen.yygj.retrofit.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the models: the Retrofit manager, and the thread switch of every request.
 */
public class BaseNetwork {

    protected RetrofitManager retrofitManager;

    /**
     * 在IO线程请求，在主线程回调
     */
    protected ObservableTransformer composeFunction = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            // Subscribing on the io scheduler keeps the network call off the UI thread, and
            // observing on the main thread lets observers touch views directly.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    public BaseNetwork(Context context) {
        // getInstance returns the same manager for every model, so all models share one Retrofit
        // service.
        retrofitManager = RetrofitManager.getInstance();
    }
}
