package com.draroro.tymonlibrary.interceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the I/O scheduler and hands its result to the main thread. The return type is
 * raw so that both {@code Transformer.switchSchedulers()} and the call sites that name the payload
 * type ({@code Transformer.<List<WiFiData>>switchSchedulers()}) compile on any wrapped Observable.
 */
public class Transformer {

    private Transformer() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer switchSchedulers() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
