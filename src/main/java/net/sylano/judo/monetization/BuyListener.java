/*
 * Callbacks for success and failure, plus one that takes an int message for user feedback.
 */
package net.sylano.judo.monetization;

public interface BuyListener {
    void purchaseSuccess();

    void purchaseFailed();

    void provideUserFeedback(int message);
}
