/*
 * Lets a RecyclerView switch between the adapter its owner set and a built-in adapter of eight
 * identical placeholder rows. setAdapter records the owner's adapter, showShimmerAdapter puts the
 * placeholders in, and hideShimmerAdapter puts the recorded adapter back.
 */
package com.lantevio.views.shimmer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantevio.makemoney.online.R;

// A list that shows placeholder rows in place of its adapter's until the content is there
public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_ROWS = 8;

    /**
     * Written only by setAdapter; calling hideShimmerAdapter before any setAdapter installs null,
     * which leaves the list empty.
     */
    private Adapter actualAdapter;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        // Goes through super, not this.setAdapter, so the placeholder adapter never replaces
        // actualAdapter.
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_placeholder, parent, false);
            // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is
            // made here.
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
