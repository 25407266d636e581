/*
 * Provides ViewModels backed by a single SSID repository. getInstance lazily creates one factory
 * using double-checked locking on a volatile field, building the repository from the database's
 * SSID DAO, a local data source and the remote data source. create hands that repository to
 * MyNetworkViewModel and rejects other classes.
 */
package com.draroro.module_wifi.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.module_wifi.network_management.my_network.MyNetworkViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final SSIDRepository repository;

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    private ViewModelFactory(SSIDRepository repository) {
        this.repository = repository;
    }

    public static ViewModelFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    // The application context is used so the static instance does not keep a
                    // caller's Activity alive.
                    instance = new ViewModelFactory (createRepository (context.getApplicationContext ()));
                }
            }
        }
        return instance;
    }

    /**
     * Each call fetches the database, data sources and repository through their getInstance
     * methods, creating a new AppExecutors for the local source.
     */
    public static SSIDRepository createRepository(@NonNull Context application) {
        ChurDatabase database = ChurDatabase.getInstance (application);

        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance (
                new AppExecutors (), database.ssidDao ());

        return SSIDRepository.getInstance (SSIDRemoteDataSource.getInstance (), localDataSource);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches MyNetworkViewModel itself or any supertype of it, including ViewModel.
        if (modelClass.isAssignableFrom (MyNetworkViewModel.class)) {
            //noinspection unchecked
            return (T) new MyNetworkViewModel (repository);
        }

        throw new IllegalArgumentException ("Unknown ViewModel class: " + modelClass.getName ());
    }
}
