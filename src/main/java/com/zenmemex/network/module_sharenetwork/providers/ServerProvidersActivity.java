/*
 * Screen that lists one country's servers, pings them and re-sorts the list by ping, then returns
 * the tapped server to the caller. The country comes from the "country" intent extra, read in
 * createViewModel. Each load, on pull-to-refresh, on any window focus change or through
 * reloadServers, uses a fresh view model from createViewModel. The showServers callback fills the
 * adapter and starts a thread that pings the servers through another new view model.
 * showSortedServers then sorts on the UI thread and refills the adapter. Tapping an item returns
 * that Server under "server" with RESULT_OK and closes the screen.
 */
package com.zenmemex.network.module_sharenetwork.providers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import android.support.v7.widget.LinearLayoutManager;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.android.module_base.model.server.ServerLocalDataSource;
import com.zenmemex.android.module_base.model.server.ServerRemoteDataSource;
import com.zenmemex.android.module_base.model.server.ServerRepository;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityServerProvidersBinding;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ServerProvidersActivity extends BaseActivity<ActivityServerProvidersBinding, ServerProviderViewModel>
                        implements ServerProviderNavigator, XRecyclerView.LoadingListener {

    /**
     * Set from the intent inside createViewModel, so it holds the country once onCreate has built
     * the first view model.
     */
    String country;
    ServerProviderRecyclerViewAdapter adapter;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_providers;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    /**
     * Besides building a view model, this sets its navigator and re-reads the country; the other
     * methods call it again to get a new view model for each load or ping pass.
     */
    @Override
    public ServerProviderViewModel createViewModel() {

        // repository
        ChurDatabase database = ChurDatabase.getInstance(this);
        ServerRepository repository = ServerRepository.getInstance(ServerRemoteDataSource.getInstance(),
                                                                    ServerLocalDataSource.getInstance(
                                                                            new AppExecutors(),
                                                                            database.serverDao()));
        ServerProviderViewModel serverViewModel = new ServerProviderViewModel(repository, this);
        // Must happen before any load, because the view model's callbacks go through getNavigator.
        serverViewModel.setNavigator(this);
        country = getIntent().getStringExtra("country");
        return serverViewModel;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole list, which also starts a new ping pass once it is
        // shown.
        createViewModel().loadServersByName(country);
    }

    @Override
    public void onLoadMore() {
        // One country's servers come as a single list, so there is never more to load.
        getBinding().recyclerView.loadMoreComplete();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // hasFocus is not checked, so both gaining and losing focus start a load and then a ping
        // pass, including when the screen first gets focus.
        createViewModel().loadServersByName(country);
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setRefreshProgressStyle(2);
        getBinding().recyclerView.setLoadingMoreProgressStyle(2);
        // This activity receives the refresh and load-more events from the list.
        getBinding().recyclerView.setLoadingListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(manager);
        adapter = new ServerProviderRecyclerViewAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ServerProviderRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Server server) {
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                // The server goes in as a Serializable under the key "server", which is where the
                // calling screen reads it from.
                bundle.putSerializable("server", server);
                data.putExtras(bundle);
                setResult(Activity.RESULT_OK, data);
                LogUtil.info("Server Host", server.getHost());
                finishScreen();
            }
        });
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void showServers(List<Server> servers) {

        // The list is shown unsorted first, and both the refresh and load-more indicators are
        // stopped.
        adapter.setData(servers);
        getBinding().recyclerView.loadMoreComplete();
        getBinding().recyclerView.refreshComplete();
        // test ping
        new Thread(new Runnable() {
            @Override
            public void run() {
                // pingServers blocks until every ping is done, so it runs on this new thread
                // instead of the UI thread.
                createViewModel().pingServers(servers);
            }
        }).start();

    }

    @Override
    public void showSortedServers(List<Server> servers) {
        sortByPing(servers);
    }

    private void sortByPing(List<Server> servers) {
        // showSortedServers is called from the ping thread, so sorting and adapter updates are
        // moved onto the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Locks the list while it is sorted and handed to the adapter.
                synchronized (servers) {
                    Collections.sort(servers, new Comparator<Server>() {
                        @Override
                        public int compare(Server s1, Server s2) {

                            String ping1 = null, ping2 = null;
                            Double d1 = null, d2 = null;

                            if (s1 != null) {
                                ping1 = s1.getPing();
                                if (!TextUtils.isEmpty(ping1)) {
                                    // The "\nms" suffix is removed before parsing, so "12.5\nms"
                                    // becomes 12.5. Text that is still not a number makes
                                    // Double.valueOf throw a NumberFormatException during the
                                    // sort.
                                    d1 = Double.valueOf(ping1.replace("\nms", ""));
                                }
                            }

                            if (s2 != null) {
                                ping2 = s2.getPing();
                                if (!TextUtils.isEmpty(ping2)) {
                                    d2 = Double.valueOf(ping2.replace("\nms", ""));
                                }
                            }

                            // Resulting order: null servers last, then servers with an empty ping,
                            // then the rest by ascending numeric ping.
                            if (s1 == null && s2 == null)
                                return 0;

                            if (s1 == null)
                                return 1;
                            if (s2 == null)
                                return -1;

                            if (TextUtils.isEmpty(ping1) && TextUtils.isEmpty(ping2)) {
                                return 0;
                            }
                            if (TextUtils.isEmpty(ping1))
                                return 1;

                            if (TextUtils.isEmpty(ping2))
                                return -1;

                            // By this point both ping strings are non-empty and were parsed, so
                            // these checks only guard against a missing parsed value.
                            if (d1 == null && d2 == null)
                                return 0;
                            if (d1 == null)
                                return 1;
                            if (d2 == null)
                                return -1;

                            LogUtil.info("Compare", d1 + ", " + d2);
                            // Ascending order, so a server at 8.0 comes before one at 12.5.
                            return d1.compareTo(d2);
                        }
                    });
                    // The adapter gets the same list object, now sorted in place.
                    adapter.setData(servers);
                    getBinding().recyclerView.loadMoreComplete();
                    getBinding().recyclerView.refreshComplete();
                }

            }
        });
    }

    @Override
    public void reloadServers() {
        // Requested through the navigator; it reloads with a fresh view model in the same way as a
        // refresh.
        createViewModel().loadServersByName(country);
    }
}
