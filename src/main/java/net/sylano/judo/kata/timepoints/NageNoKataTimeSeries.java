/*
 * Supplies the fixed timeline for one kata recording as seventeen Section entries, each pairing a
 * start offset in milliseconds with a string resource id for its caption. The constructor builds
 * the whole list once, and getSections hands it to consumers such as SelectSectionAdapter, which
 * shows each offset as minutes and seconds.
 */
package net.sylano.judo.kata.timepoints;

import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.R;

public class NageNoKataTimeSeries implements TimeSeries {

    private final List<Section> mSections;

    public NageNoKataTimeSeries() {
        // Offsets are added in rising order, from 0 to 445000 (7 minutes 25 seconds), and list
        // position follows that order.
        mSections = new ArrayList<>();
        mSections.add(new Section(0, R.string.kata_nage_entry));
        mSections.add(new Section(32000, R.string.kata_nage_uki_otoshi));
        mSections.add(new Section(53000, R.string.kata_nage_seoi_nage));
        mSections.add(new Section(74000, R.string.kata_nage_kata_guruma));
        mSections.add(new Section(105000, R.string.kata_nage_uki_goshi));
        mSections.add(new Section(137000, R.string.kata_nage_harai_goshi));
        mSections.add(new Section(151000, R.string.kata_nage_tsuri_komi_goshi));
        mSections.add(new Section(189000, R.string.kata_nage_okuri_ashi_harai));
        mSections.add(new Section(213000, R.string.kata_nage_sasae_tsuri_komi_ashi));
        mSections.add(new Section(241000, R.string.kata_nage_uchi_mata));
        mSections.add(new Section(275000, R.string.kata_nage_tomoe_nage));
        mSections.add(new Section(296000, R.string.kata_nage_ura_nage));
        mSections.add(new Section(318000, R.string.kata_nage_sumi_gaeshi));
        mSections.add(new Section(355000, R.string.kata_nage_yoko_gake));
        mSections.add(new Section(389000, R.string.kata_nage_yoko_guruma));
        mSections.add(new Section(417000, R.string.kata_nage_uki_waza));
        mSections.add(new Section(445000, R.string.kata_nage_exit));
    }

    /**
     * Returns the instance's own mutable list, not a copy, so anything that changes it changes
     * this series.
     */
    @Override
    public List<Section> getSections() {
        return mSections;
    }
}
