/*
 * Works as a default LinearLayoutManager, except that an IndexOutOfBoundsException thrown during a
 * layout pass is caught and dropped instead of crashing.
 */
package com.bralevex.world.gpsnavigation.utils.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager for a list that changes under it (the search results): a layout
 * pass that meets a stale index is skipped instead of crashing.
 */
public class WrapContentLLManager extends LinearLayoutManager {
    public WrapContentLLManager(Context context) {
        // The one-argument constructor gives a vertical, non-reversed layout.
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // the next layout pass sees the new list
        }
    }
}
