package com.zenmemex.network.module_sharenetwork.ping;

import com.draroro.android.lib_base.utils.LogUtil;
import com.zenmemex.android.module_base.model.server.Server;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * One server's ping as a task of a round of pings: it counts the round's latch down when it ends,
 * however it ends.
 */
public class PingTestTask extends FutureTask<Server> {

    private final CountDownLatch latch;
    private final int total;

    public PingTestTask(PingTestCallableImp callable, CountDownLatch latch, int total) {
        super(callable);
        this.latch = latch;
        this.total = total;
    }

    @Override
    protected void done() {
        latch.countDown();
        LogUtil.d("PingTestTask", "done, " + latch.getCount() + " of " + total + " left");
    }
}
