package com.pspdfkit.ui;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.pspdfkit.internal.xi;

/**
 * ViewPager adapter that keeps one view per position and saves each view's hierarchy state in
 * savedStates, keyed by position. Views are added to the container in e and removed in a, and
 * attachedViews tracks the ones currently shown. On save, i snapshots every attached view; h
 * restores the map, which e then applies to newly created views.
 */
public abstract class SparseViewPagerAdapter extends androidx.viewpager.widget.a_2 {
    public final SparseArray attachedViews = new SparseArray(4);
    /**
     * Null until e first runs, and a and i skip saving while it is null.
     */
    public SparseArray savedStates;

    @Override // androidx.viewpager.widget.a_2
    public final void a(ViewGroup viewGroup, int i, Object obj) {
        View view = (View) obj;
        if (viewGroup instanceof xi) {
            viewGroup.removeView(viewGroup);
        }
        SparseArray<Parcelable> hierarchyState = new SparseArray<>();
        view.saveHierarchyState(hierarchyState);
        // The state is saved before the view is removed, so reopening this position restores it in
        // e.
        SparseArray states = this.savedStates;
        if (states != null) {
            states.put(i, hierarchyState);
        }
        viewGroup.removeView(view);
        this.attachedViews.remove(i);
    }

    @Override // androidx.viewpager.widget.a_2
    public final Object e(ViewGroup viewGroup, int i) {
        if (this.savedStates == null) {
            this.savedStates = new SparseArray();
        }
        // Only subclasses that are k0_2 work here; the page view for position i comes from its k.
        xi pageView = (xi) ((k0_2) this).k.get(i);
        // The view is removed from this container first, so re-adding a view that is still a child
        // does not fail on the single-parent rule.
        viewGroup.removeView(pageView);
        if (pageView == null) {
            throw new NullPointerException(d4.a_2.i(i, "CreateView must not return null. (Position: ", ")"));
        }
        SparseArray hierarchyState = (SparseArray) this.savedStates.get(i);
        if (hierarchyState != null) {
            pageView.restoreHierarchyState(hierarchyState);
        }
        viewGroup.addView(pageView);
        this.attachedViews.put(i, pageView);
        return pageView;
    }

    @Override // androidx.viewpager.widget.a_2
    public final boolean f(View view, Object obj) {
        // Pages are matched by identity, because e returns the view itself as the page object.
        return view == obj;
    }

    @Override // androidx.viewpager.widget.a_2
    public final void h(Parcelable parcelable) {
        // The given state must be a ViewPagerState; the map is replaced wholesale, not merged.
        this.savedStates = ((ViewPagerState) parcelable).states;
    }

    @Override // androidx.viewpager.widget.a_2
    public final Parcelable i() {
        int i = 0;
        while (true) {
            SparseArray views = this.attachedViews;
            if (i >= views.size()) {
                // All attached views are captured before wrapping. If savedStates is still null,
                // the snapshots are dropped and an empty state is returned.
                return new ViewPagerState(this.savedStates);
            }
            int key = views.keyAt(i);
            View view = (View) views.valueAt(i);
            SparseArray<Parcelable> hierarchyState = new SparseArray<>();
            view.saveHierarchyState(hierarchyState);
            SparseArray states = this.savedStates;
            if (states != null) {
                states.put(key, hierarchyState);
            }
            i++;
        }
    }
}
