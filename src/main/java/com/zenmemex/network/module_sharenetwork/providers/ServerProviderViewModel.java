/*
 * Loads one country's servers from the repository and pings them in parallel, reporting results
 * through the navigator. loadServersByName sends a loaded list to showServers; when no data is
 * available it clears loading and marks data unavailable. The screen then calls pingServers, which
 * runs one PingTestTask per server on a thread pool. pingServers blocks its caller on a latch
 * sized to the list and shared with every task, then passes the results in input order to
 * showSortedServers. It must therefore run off the main thread, and a navigator must be set before
 * either method runs.
 */
package com.zenmemex.network.module_sharenetwork.providers;

import android.content.Context;

import android.databinding.ObservableBoolean;

import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.android.module_base.model.server.ServerDataSource;
import com.zenmemex.android.module_base.model.server.ServerRepository;
import com.zenmemex.network.module_sharenetwork.ping.PingTestCallableImp;
import com.zenmemex.network.module_sharenetwork.ping.PingTestTask;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/*
    1. load servers
    2. test ping
    3. in order of speed, of each country
 */
public class ServerProviderViewModel extends BaseViewModel<ServerRepository, ServerProviderNavigator> {

    private ServerRepository repository;
    private final DecimalFormat decimalFormat;
    /**
     * Starts true; the no-data callback is the only path here that sets it false.
     */
    private ObservableBoolean loading = new ObservableBoolean(true);

    public ServerProviderViewModel(ServerRepository repository, Context context) {
        super(repository, context);
        this.repository = repository;
        decimalFormat = new DecimalFormat("#.#");
    }

    public void loadServersByName(String country) {
        repository.getServerDataByName(country, new ServerDataSource.LoadServersCallback() {
            @Override
            public void onDataNotAvailable() {
                setLoading(false);
                setDataAvailable(false);
            }

            @Override
            public void onServersLoaded(List<Server> servers) {
                // Calls the navigator from whatever thread the repository uses for its callback.
                getNavigator().showServers(servers);
            }
        });
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void finishNavigation() {
        getNavigator().finishScreen();
    }

    public void pingServers(List<Server> servers) {

        List<FutureTask<Server>> tasks = new ArrayList<>();
        List<Server> results = new ArrayList<>();

        // One count per server; an empty list makes the count zero, so await returns at once and
        // an empty list is passed on.
        final CountDownLatch latch = new CountDownLatch(servers.size());

        // The cached pool adds threads on demand, so all submitted pings can run at the same time.
        ExecutorService executorService = Executors.newCachedThreadPool();
        Vector<String> output = new Vector<>();
        for (Server server: servers) {
            // Each task shares the latch and is told the total task count.
            tasks.add(new PingTestTask(new PingTestCallableImp(server, 3), latch, servers.size()));
        }

        for (FutureTask<Server> task: tasks) {
            executorService.execute(task);
        }
            try {
                // Blocks the calling thread until the latch reaches zero.
                latch.await();

                results.clear();
                int index = 0;
                // Results are gathered in task order, which is the input order; sorting by speed
                // is left to the navigator.
                for (FutureTask<Server> task: tasks) {
                    results.add(task.get());
                    LogUtil.info("Task", task.get().getHost() + ", " + index + ", " + tasks.size());
                    task.cancel(true);
                    index++;
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

            // show ping result in order of speed
            getNavigator().showSortedServers(results);
    }


}
