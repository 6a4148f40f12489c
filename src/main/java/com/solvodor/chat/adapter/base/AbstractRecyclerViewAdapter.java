/*
 * Base RecyclerView adapter that holds an in-memory item list, a context, and two optional click
 * listeners for subclasses to share. Each method that changes the list edits it and then calls
 * notifyDataSetChanged, so the whole list is rebound rather than single rows being animated.
 * onBindViewHolder only wires click and long-click on each row's itemView, so a subclass that
 * overrides it has to call super to keep those callbacks. Listeners are read when a click happens,
 * so they can be set before or after data arrives.
 */
package com.solvodor.chat.adapter.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    /**
     * Created here and changed in place; getItems hands out this same list, so changes made
     * through that reference do not trigger a refresh.
     */
    protected List<T> items = new ArrayList<T>();
    protected OnItemViewClickListener onItemViewClickListener;
    protected OnItemLongViewClickListener onItemLongViewClickListener;

    protected AbstractRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /** 设置 view click 监听事件 */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /** 设置 long click 监听事件  */
    public void setOnItemLongViewClickListener(OnItemLongViewClickListener onItemLongViewClickListener) {
        this.onItemLongViewClickListener = onItemLongViewClickListener;
    }


    /** 清除所有数据 */
    public void removeAll() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 获得item数据项
     *
     * @param position position
     * @return Item数据项
     */
    public T getItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    /**
     * 设置Item数据
     *
     * @param data 数据
     */
    public void setData(List<T> data) {
        // The old items are cleared before addAll runs, so a null argument throws after the list
        // is already empty.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 在指定位置添加Item项
     *
     * @param position position
     * @param item     Item数据项
     */
    public void insert(int position, T item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * 在指定位置批量添加Item项
     *
     * @param position 指定位置
     * @param list     Item数据项列表
     */
    public void insert(int position, List<T> list) {
        items.addAll(position, list);
        notifyDataSetChanged();
    }

    /**
     * 删除指定位置Item
     *
     * @param position position
     */
    public void remove(int position) {
        // A null element is still taken out of the list, but no refresh is requested for it.
        T t = items.remove(position);
        if (t != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * 删除指定列表Item
     *
     * @param itemToDelete itemToDelete
     */
    public void remove(T itemToDelete) {
        // Removes every element equal to itemToDelete. After remove(i), the next element slides
        // into index i, and i-- makes the loop check that index again. Example: removing b from
        // [a, b, b] matches at 1, rechecks 1, matches again, and leaves [a], with one refresh per
        // match.
        for (int i = 0; i < items.size(); i++) {
            T t = items.get(i);
            if (t.equals(itemToDelete)) {
                remove(i);
                i--;
            }
        }
    }

    /**
     * 替换Item
     *
     * @param position position
     * @param item     Item数据项
     */
    public void replace(int position, T item) {
        // getItem checks the index first. replaceAll then swaps every element equal to that one,
        // so equal duplicates at other positions are replaced too.
        Collections.replaceAll(items, getItem(position), item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items is not reassigned in this class; the null check covers subclasses that might
        // reassign it.
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemViewClickListener != null) {
                        // position is the value captured at bind time; every change made through
                        // this class rebinds rows, which refreshes it.
                        onItemViewClickListener.onViewClick(holder.itemView, position);
                    }
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != onItemLongViewClickListener) {
                        onItemLongViewClickListener.onViewClick(holder.itemView, position);
                    }
                    // Returning true consumes the long press, so no normal click follows it, even
                    // when no listener is set.
                    return true;
                }
            });
        }
    }

    //定义一个点击事件的接口
    public interface OnItemViewClickListener {
        void onViewClick(View view, int position);
    }

    public interface OnItemLongViewClickListener {
        void onViewClick(View view, int position);
    }
}
