/*
 * Declares a single no-argument callback, onIabSetup, for implementers.
 */
package net.sylano.judo.monetization.iab;

public interface IabSetupListener {
    void onIabSetup();
}
