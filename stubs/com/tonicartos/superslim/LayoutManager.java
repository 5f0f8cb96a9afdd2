/*
 * Stands in for the SuperSLiM library's LayoutManager: a small working replacement, own code
 * written from its callers (VocabListFragment). It hands the layout on to androidx's
 * LinearLayoutManager, so each section's header and items follow one another in one column.
 */
package com.tonicartos.superslim;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }
}
