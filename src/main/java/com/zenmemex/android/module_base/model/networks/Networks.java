package com.zenmemex.android.module_base.model.networks;

import java.util.List;

/**
 * The answer of GET /v1/networks: the networks and their count.
 */
public class Networks {

    private int totalCount;

    private List<Network> networks;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public void setNetworks(List<Network> networks) {
        this.networks = networks;
    }
}
