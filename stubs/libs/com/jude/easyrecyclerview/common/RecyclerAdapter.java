// Stand-in for EasyRecyclerView's RecyclerAdapter: only its header/footer view contract.
package com.jude.easyrecyclerview.common;

import android.view.View;
import android.view.ViewGroup;

public final class RecyclerAdapter {
    private RecyclerAdapter() {
    }

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }
}
