/*
 * Maps the string tags from Menu to the fragment to show and to its title string resource. Both
 * methods compare the tag with each constant in turn using equals, so a null tag throws
 * NullPointerException at the first comparison. Three tags share TechniqueContainerFragment and
 * differ only in the TechniqueProviderEnum passed in. The two methods treat unmatched tags
 * differently: get throws and getTitle falls back.
 */
package net.sylano.judo.navigation.menu;

import androidx.fragment.app.Fragment;

import net.sylano.judo.LandingFragment;
import net.sylano.judo.R;
import net.sylano.judo.kata.KataContainerFragment;
import net.sylano.judo.techniques.TechniqueContainerFragment;
import net.sylano.judo.techniques.list.TechniqueProviderEnum;
import net.sylano.judo.techniques.test.TestTechniqueOptionsFragment;
import net.sylano.judo.vocab.VocabContainerFragment;

public class MainFragmentFactory{
    /**
     * Builds a new fragment for each call. For example, FAVOURITE_FRAGMENT yields a
     * TechniqueContainerFragment over the favourite provider. Any tag outside the seven constants
     * throws IllegalArgumentException naming the tag.
     */
    public static Fragment get(String menuItem){
        if (menuItem.equals(Menu.LANDING_FRAGMENT)) {
            return new LandingFragment();
        } else if (menuItem.equals(Menu.TECHNIQUE_FRAGMENT)) {
            return TechniqueContainerFragment.newInstance(
                    TechniqueProviderEnum.all);
        } else if (menuItem.equals(Menu.VOCAB_FRAGMENT)) {
            return new VocabContainerFragment();
        } else if (menuItem.equals(Menu.FAVOURITE_FRAGMENT)) {
            return TechniqueContainerFragment.newInstance(
                    TechniqueProviderEnum.favourite);
        } else if(menuItem.equals(Menu.TEST_TECHNIQUE_OPTIONS_FRAGMENT)) {
            return new TestTechniqueOptionsFragment();
        } else if(menuItem.equals(Menu.PRACTICE_FRAGMENT)) {
            return TechniqueContainerFragment.newInstance(
                    TechniqueProviderEnum.practice);
        } else if (menuItem.equals(Menu.KATA_FRAGMENT)) {
            return KataContainerFragment.newInstance();
        } else {
            throw new IllegalArgumentException(menuItem+" could not be found");
        }
    }

    /**
     * Unlike get, unmatched tags, including KATA_FRAGMENT, return app_name instead of throwing.
     */
    public static int getTitle(String menuItem){
        if (menuItem.equals(Menu.LANDING_FRAGMENT)) {
            return R.string.app_name;
        } else if (menuItem.equals(Menu.TECHNIQUE_FRAGMENT)) {
            return R.string.all_techniques;
        } else if (menuItem.equals(Menu.VOCAB_FRAGMENT)) {
            return R.string.vocabulary;
        } else if (menuItem.equals(Menu.FAVOURITE_FRAGMENT)) {
            return R.string.favourite_techniques;
        } else if(menuItem.equals(Menu.TEST_TECHNIQUE_OPTIONS_FRAGMENT)) {
            return R.string.test_yourself;
        } else if(menuItem.equals(Menu.PRACTICE_FRAGMENT)) {
            return R.string.practice;
        } else {
            return R.string.app_name;
        }
    }
}
