/*
 * Holds a single process-wide boolean, false until some code assigns it.
 */
package net.sylano.judo.preferences.settings;

public class Config
{
    public static boolean PAID_VERSION;
}
