package com.draroro.tymonlibrary.observer;

import com.draroro.tymonlibrary.bean.IoTBaseData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an {@link IoTBaseData} answer, as {@link DataObserver} is for BaseData.
 */
public abstract class IoTDataObserver<T> implements Observer<IoTBaseData<T>> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(IoTBaseData<T> baseData) {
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
