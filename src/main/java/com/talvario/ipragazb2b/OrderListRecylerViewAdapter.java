/*
 * Shows a list of OrderHistory entries as rows of code, total and placement date, and reports a
 * tapped row's order to an ItemListener. The adapter holds the list it was given and sizes the
 * RecyclerView from it. It binds each position through ViewHolder.setData, which remembers the
 * order for the click handler.
 */
package com.talvario.ipragazb2b;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvario.ipragazb2b.data.network.entities.order.OrderHistory;

import java.util.List;

public class OrderListRecylerViewAdapter extends RecyclerView.Adapter<OrderListRecylerViewAdapter.ViewHolder> {

    /**
     * The caller's list itself is kept, so after changing it the caller has to notify the adapter
     * for rows to be rebound.
     */
    private List<OrderHistory> myItems;

    private ItemListener myListener;

    public interface ItemListener {
        void onItemClick(OrderHistory item);
    }
    public OrderListRecylerViewAdapter(List<OrderHistory> items, ItemListener listener) {
        super();
        myItems = items;
        myListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_order, parent, false);
        return new OrderListRecylerViewAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderHistory order = myItems.get(position);
        holder.setData(order);
    }
    /**
     * Holders read myListener at click time, so replacing it here takes effect on rows already on
     * screen. Passing null silences clicks.
     */
    public void setListener(ItemListener listener) {
        myListener = listener;
    }

    /**
     * A non-static inner class, so onClick can read the adapter's current listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.row_order_code_text_view)
        TextView rowOrderCodeTextView;
        @BindView(R.id.row_order_price_text_view)
        TextView rowOrderPriceTextView;
        @BindView(R.id.row_order_date_text_view)
        TextView rowOrderDateTextView;
        public OrderHistory item;
        public ViewHolder(View itemView) {
            super(itemView);
            // The listener is set on the whole row, so a tap anywhere in it counts.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this,itemView);
        }
        /**
         * Stores the order before filling the views, so a click reports whichever order was bound
         * to this recycled holder most recently.
         */
        public void setData(OrderHistory item) {
            this.item = item;
            rowOrderCodeTextView.setText(item.getCode());
            rowOrderPriceTextView.setText(item.getTotal().getFormattedValue());
            // The date text is the toString form of getPlaced; no formatting is applied here.
            rowOrderDateTextView.setText(item.getPlaced().toString());
        }
        @Override
        public void onClick(View view) {
            if (myListener != null) {
                myListener.onItemClick(item);
            }
        }
    }
}
