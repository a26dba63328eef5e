/*
 * Feeds a RecyclerView one text row per string: setItems swaps the list and redraws, setType picks
 * which entry of ROW_LAYOUTS new rows are inflated from, and each bind writes the string at that
 * position into the row's TextView.
 */
package com.lantevio.makemoney.online.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantevio.makemoney.online.R;

import java.util.ArrayList;
import java.util.List;

// The rows of a demo screen, each in its type's row layout
public class DemoContentAdapter extends RecyclerView.Adapter<DemoContentAdapter.ViewHolder> {

    /**
     * Indexed by type; with a single entry only type 0 is in range, and any other type throws
     * ArrayIndexOutOfBoundsException when a row is created.
     */
    private static final int[] ROW_LAYOUTS = {R.layout.item_demo};

    private final LayoutInflater inflater;
    private List<String> items = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so set it before rows are made; rows already created keep
     * their layout.
     */
    private int type;

    public DemoContentAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItems(List<String> items) {
        // The caller's list is kept, not copied, so later changes to it show only after another
        // notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root view must itself be a TextView, or this cast throws.
        return new ViewHolder((TextView) inflater.inflate(ROW_LAYOUTS[type], parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
