/*
 * Declares one method through which an implementer hands out its IabHelper.
 */
package net.sylano.judo.monetization.iab;

public interface IabHelperContainer {
    IabHelper getIabHelper();
}
