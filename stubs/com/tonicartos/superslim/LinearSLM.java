/*
 * Stands in for the SuperSLiM library's LinearSLM: a small working replacement, own code written
 * from its callers (VocabularyAdapter). Only the id that names the linear section layout.
 */
package com.tonicartos.superslim;

public class LinearSLM {
    public static final int ID = 1;
}
