/*
 * Loads the user's networks into a list adapter and exposes, for data binding, whether any exist.
 * Two sources fill the same myNetworkList. getMyNetworkData reads the local repository once, at
 * construction, and keeps only entries owned by the current user. refreshData fetches the server
 * list with the stored access token. Both hand the rebuilt list to loadSuccess, set dataAvailable
 * and then call the navigator's onLoadCompleted. The fragment installs itself as navigator, and
 * its own adapter, after construction, replacing the defaults set in the constructor. Delete and
 * password actions from list rows go through the repository.
 */
package com.draroro.app.android.mynetwork;

import android.content.Context;
import android.databinding.Bindable;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkDataSource;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkModel;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkRepository;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.app.android.adapter.NetworkRecyclerViewAdapter;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

public class MyNetworkViewModel extends BaseViewModel<MyNetworkRepository, MyNetwokNavigator> {
    private static final String TAG = "MyNetworkVM";
    /**
     * Page counter that decides in loadSuccess whether rows are appended or replace the list; it
     * starts at 1, which selects replacement.
     */
    private int currPage = 1;
    private boolean dataAvailable = true;
    private List<MyNetwork> myNetworkList;

    private NetworkRecyclerViewAdapter mAdapter;
    private int loadType;

    private MyNetworkRepository dataRepository;
    public MyNetworkViewModel(MyNetworkRepository dataRepository, Context context) {
        super(dataRepository, context);
        myNetworkList = new ArrayList<>();
        this.dataRepository = dataRepository;
        // The default adapter and navigator give loadSuccess and the completion callback a target
        // even if the local load answers before the fragment supplies its own; the default
        // navigator reloads from the server on each completion.
        setAdapter(new NetworkRecyclerViewAdapter(context));
        setNavigator(new MyNetwokNavigator() {
            @Override
            public void onLoadCompleted() {
                refreshData();
            }
        });
        getMyNetworkData();
        setIsLoading(true);
    }

    public void setAdapter(NetworkRecyclerViewAdapter adapter) {
        mAdapter = adapter;
    }

    public void refreshData() {
        LogUtil.i("APP User Id", ""+ AppPreferencesHelper.getInstance().getCurrentUserId());
        RxHttpUtils
                .getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .getMyNetworks(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<MyNetworkModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShortToast("Load Failed");
                        getNavigator().onLoadCompleted();
                        setDataAvailable(false);
                    }

                    @Override
                    protected void onSuccess(List<MyNetworkModel> data) {
                        // On a null or empty reply, the previous list and adapter contents stay as
                        // they are; only the availability flag changes.
                        if(data!= null && data.size() > 0) {
                            myNetworkList.clear();
                            for (MyNetworkModel model : data) {
                                MyNetwork network = new MyNetwork();
                                network.title.set(model.getName());
                                network.description.set(model.getLocation());
                                network.id.set(model.getId());
                                // Every server entry is labelled Home, while local entries get no
                                // type.
                                network.type.set("Home");
                                myNetworkList.add(network);
                            }
                            loadSuccess(myNetworkList);
                            setDataAvailable(true);
                            setIsLoading(false);
                        }else{
                            setDataAvailable(false);
                            setIsLoading(false);
                        }
                        // Reached for both empty and non-empty replies, so the view always stops
                        // its spinners after a successful call.
                        getNavigator().onLoadCompleted();
                    }
                });
    }

    public void getMyNetworkData() {

        dataRepository.getAllMyNetworkData(new MyNetworkDataSource.LoadMyNetworkDatumCallback() {
            @Override
            public void onMyNetworksLoaded(List<MyNetworkModel> myNetworks) {

                if (myNetworks != null && myNetworks.size() > 0) {
                    myNetworkList.clear();
                    for (MyNetworkModel myNetworkModel : myNetworks) {
                        // Keeps only entries whose owner equals the stored user id; for example,
                        // three local entries with one owned by the user give a one-row list.
                        if(myNetworkModel.getOwner_personal().equals(AppPreferencesHelper.getInstance().getCurrentUserId())) {
                            MyNetwork network = new MyNetwork();
                            network.title.set(myNetworkModel.getName());
                            network.description.set(myNetworkModel.getLocation());
                            // the id a delete or password update names
                            network.id.set(myNetworkModel.getId());
                            myNetworkList.add(network);
                        }
                    }
                    loadSuccess(myNetworkList);
                }

                // The check runs on the list rather than the reply. An empty reply skips the
                // clear, so the flag reflects the previous list. A reply with no owned entries
                // empties the list and gives false.
                if(myNetworkList.size() > 0){
                    setDataAvailable(true);
                }else{
                    setDataAvailable(false);
                }

                getNavigator().onLoadCompleted();
                setIsLoading(false);
            }

            @Override
            public void onDataNotAvailable() {
                ToastUtils.showShortToast("Load Failed");
                getNavigator().onLoadCompleted();
                setDataAvailable(false);
                setIsLoading(false);
            }
        });
    }

    public void deleteWifiData(String id) {
        // Only the stored entry is removed; the list and adapter are not updated here.
        dataRepository.deleteMyNetworkData(id);
    }

    public void uploadWifPassword(String id, final String pwd) {
        dataRepository.getMyNetworkData(id, new MyNetworkDataSource.LoadMyNetworkDataCallback() {
            @Override
            public void onMyNetworkLoaded(MyNetworkModel myNetwork) {
                // Shows the found entry's location and latitude with the given password; nothing
                // happens when the id is not found.
                ToastUtils.showShortToast(myNetwork.getLocation()+","+myNetwork.getLat()+","+pwd);
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    public void loadRefreshData() {
        refreshData();
    }

    /**
     * Load-more also re-fetches the whole server list through refreshData.
     */
    public void loadMoreData() {
        refreshData();
    }

    public void loadSuccess(List<MyNetwork> result) {
        // Above page 1 the rows are appended to the adapter; otherwise they replace its contents.
        if (currPage > 1) {
            mAdapter.loadMoreData(result);
        } else {
            mAdapter.refreshData(result);
        }
    }

    public void loadFailure(String message) {
        // Steps the page back by one, but never below 1.
        if (currPage > 1) {
            currPage -- ;
        }
    }

    @Bindable
    public boolean isDataAvailable() {
        return dataAvailable;
    }

    public void setDataAvailable(boolean mDataAvailable) {
        dataAvailable = mDataAvailable;
        notifyPropertyChanged(40);
    }
}
