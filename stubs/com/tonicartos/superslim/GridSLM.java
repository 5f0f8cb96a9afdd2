/*
 * Stands in for the SuperSLiM library's GridSLM: a small working replacement, own code written
 * from its callers (VocabularyAdapter). Only its LayoutParams, whose section setters keep
 * nothing; LayoutManager lays items out in one column whatever they hold.
 */
package com.tonicartos.superslim;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class GridSLM {

    public static class LayoutParams extends RecyclerView.LayoutParams {
        private static final int HEADER_INLINE = 0x01;
        private static final int HEADER_OVERLAY = 0x08;

        /**
         * Flags for how a section's header is shown: 0x01 inline, 0x08 overlay.
         */
        public int headerDisplay = HEADER_INLINE;
        public boolean headerStartMarginIsAuto = false;
        public boolean headerEndMarginIsAuto = false;

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Builds new params with the size, and the margins when there are any, of the given ones.
         */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) other);
            }
            return new LayoutParams(other);
        }

        public boolean isHeaderInline() {
            return (headerDisplay & HEADER_INLINE) != 0;
        }

        public boolean isHeaderOverlay() {
            return (headerDisplay & HEADER_OVERLAY) != 0;
        }

        public void setSlm(int id) {
        }

        public void setColumnWidth(int columnWidth) {
        }

        public void setFirstPosition(int firstPosition) {
        }
    }
}
