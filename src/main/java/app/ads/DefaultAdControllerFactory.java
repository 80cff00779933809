/*
 * Shared factory instance; create returns a new BannerAdController on every call and caches
 * nothing.
 */
package app.ads;

public final class DefaultAdControllerFactory implements AdControllerFactory {
    public static final DefaultAdControllerFactory INSTANCE = new DefaultAdControllerFactory();

    @Override
    public final BannerAdController create() {
        return new BannerAdController();
    }
}
