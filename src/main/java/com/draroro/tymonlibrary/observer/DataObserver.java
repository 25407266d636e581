package com.draroro.tymonlibrary.observer;

import com.draroro.tymonlibrary.bean.BaseData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a {@link BaseData} answer: onSuccess gets the data of a code-200 answer; every other
 * outcome (HTTP error, I/O error, another code) reaches onError with a message.
 */
public abstract class DataObserver<T> implements Observer<BaseData<T>> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(BaseData<T> baseData) {
        if (baseData != null && baseData.getCode() == 200) {
            onSuccess(baseData.getData());
        } else {
            onError(baseData == null || baseData.getMsg() == null ? "Empty answer" : baseData.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(ErrorMessages.of(e));
    }

    @Override
    public void onComplete() {
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T data);
}
