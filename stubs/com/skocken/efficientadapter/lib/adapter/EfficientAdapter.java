// Stand-in for the EfficientAdapter library (com.skocken.efficientadapter, not served here): the adapter type and its click listener.
package com.skocken.efficientadapter.lib.adapter;

import android.view.View;

public interface EfficientAdapter<T> {

    void clear();

    void setOnItemClickListener(OnItemClickListener<T> listener);

    interface OnItemClickListener<T> {
        void onItemClick(EfficientAdapter<T> adapter, View view, T object, int position);
    }
}
