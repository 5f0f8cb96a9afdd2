/*
 * Holds the string tags that name each main-screen destination. MenuFragment registers its buttons
 * with them, and MainFragmentFactory maps them to fragments and titles. They are compared with
 * equals, so each value must stay distinct.
 */
package net.sylano.judo.navigation.menu;

public class Menu {
    public static final String TECHNIQUE_FRAGMENT = "TechniqueListContainerFragment";
    public static final String VOCAB_FRAGMENT = "VocabListContainerFragment";
    public static final String FAVOURITE_FRAGMENT = "FavouriteListContainerFragment";
    public static final String LANDING_FRAGMENT = "LandingFragment";
    public static final String TEST_TECHNIQUE_OPTIONS_FRAGMENT = "TestTechniqueOptionsFragment";
    public static final String PRACTICE_FRAGMENT = "PracticeListContainerFragment";
    public static final String KATA_FRAGMENT = "KataListContainerFragment";
}
