// Stand-in for the EfficientAdapter library (com.skocken.efficientadapter, not served here): a view holder that binds one object and caches its view lookups.
package com.skocken.efficientadapter.lib.viewholder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EfficientViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private T object;

    public EfficientViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void updateView(Context context, T object);

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewByIdEfficient(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
