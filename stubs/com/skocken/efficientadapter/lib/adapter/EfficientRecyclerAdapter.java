// Stand-in for the EfficientAdapter library (com.skocken.efficientadapter, not served here): a RecyclerView adapter that inflates one layout, makes the given view holder class for it and hands row clicks to a listener.
package com.skocken.efficientadapter.lib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.List;

public class EfficientRecyclerAdapter<T> extends RecyclerView.Adapter<EfficientViewHolder<T>> implements EfficientAdapter<T> {

    private final int layoutResId;
    private final Class<?> viewHolderClass;
    private final List<T> objects;
    private OnItemClickListener<T> onItemClickListener;

    public EfficientRecyclerAdapter(int layoutResId, Class<?> viewHolderClass, List<T> objects) {
        this.layoutResId = layoutResId;
        this.viewHolderClass = viewHolderClass;
        this.objects = objects;
    }

    public void addAll(List<? extends T> items) {
        final int start = objects.size();
        objects.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public T get(int position) {
        return objects.get(position);
    }

    @Override
    public void clear() {
        objects.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public EfficientViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        try {
            return (EfficientViewHolder<T>) viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EfficientViewHolder<T> holder, int position) {
        final T object = objects.get(position);
        holder.setObject(object);
        holder.updateView(holder.itemView.getContext(), object);
        holder.itemView.setOnClickListener(v -> {
            final int at = holder.getAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, objects.get(at), at);
            }
        });
    }
}
