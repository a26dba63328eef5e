package com.lantevio.makemoney.online;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.lantevio.makemoney.online.adapters.DemoContentAdapter;
import com.lantevio.makemoney.online.utils.DemoConfigProvider;
import com.lantevio.makemoney.online.utils.ScreenConfig;
import com.lantevio.views.shimmer.ShimmerRecyclerView;

public class DemoActivity extends AppCompatActivity {

    private ShimmerRecyclerView recyclerView;
    private DemoContentAdapter adapter;

    private int getRequestedType() {
        return getIntent().getIntExtra(
                "type",
                0
        );
    }

    final void showContent() {
        int requestedType = getRequestedType();
        adapter.setItems(DemoConfigProvider.getItems(getResources(), requestedType));
        recyclerView.hideShimmerAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int requestedType = getRequestedType();
        ScreenConfig config = DemoConfigProvider.getConfig(requestedType, this);

        setTheme(config.getTheme());
        setContentView(config.getLayout());

        RecyclerView.LayoutManager layoutManager = config.getLayoutManager();

        setTitle(config.getTitle());
        recyclerView = findViewById(R.id.shimmer_recycler_view);
        if (config.getItemDecoration() != null) {
            recyclerView.addItemDecoration(config.getItemDecoration());
        }

        adapter = new DemoContentAdapter(getApplicationContext());
        adapter.setType(requestedType);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        // Show the placeholder first and load the content after a delay
        recyclerView.showShimmerAdapter();
        recyclerView.postDelayed(new DemoLoadTask(this), 5000);
    }
}
