/*
 * Any source of an ordered list of Section entries for the adapter.
 */
package net.sylano.judo.kata.timepoints;

import java.util.List;

public interface TimeSeries {
    List<Section> getSections();
}
