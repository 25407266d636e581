/*
 * Builds view models for the registration screen around one shared purchase repository.
 * getInstance lazily creates a single process-wide factory with double-checked locking, and it
 * hands the application context, not the caller's, to createRepository. createRepository gets the
 * database's purchase DAO and wraps it in a local source with new executors. It then pairs that
 * local source with the remote source inside the repository. create serves RegisterViewModel
 * requests and rejects all others.
 */
package com.draroro.android;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.purchase.PurchaseLocalDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.module_login.register.RegisterViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a reference to a
     * half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    private final PurchaseRepository repository;

    private ViewModelFactory(PurchaseRepository repository) {

        this.repository = repository;
    }

    public static ViewModelFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    // Only the first call's context is used; later calls return this same factory
                    // whatever context they pass.
                    instance = new ViewModelFactory(createRepository(context.getApplicationContext()));
                }
            }
        }
        return instance;
    }

    public static PurchaseRepository createRepository(@NonNull Context applicationContext) {
        ChurDatabase churDatabase = ChurDatabase.getInstance(applicationContext);

        PurchaseLocalDataSource purchaseLocalDataSource = PurchaseLocalDataSource.getInstance(new AppExecutors(), churDatabase.getPurchaseDao());
        PurchaseRemoteDataSource purchaseRemoteDataSource = PurchaseRemoteDataSource.getInstance();
        PurchaseRepository purchaseRepository = PurchaseRepository.getInstance(purchaseRemoteDataSource, purchaseLocalDataSource);

        return purchaseRepository;

    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for RegisterViewModel or any of its supertypes, so a request
        // for ViewModel itself also gets a RegisterViewModel; every other class throws.
        if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(repository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
