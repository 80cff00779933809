/*
 * Produces a BannerAdController; DefaultAdControllerFactory builds a new one on each call.
 */
package app.ads;

public interface AdControllerFactory {

    BannerAdController create();
}
