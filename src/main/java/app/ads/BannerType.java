package app.ads;

/**
 * The banners BannerAdCreator builds: a plain one, or a collapsible one anchored at the bottom.
 * BannerAdCreator picks by index (0 = REGULAR, 1 = COLLAPSIBLE), so keep the order.
 */
public enum BannerType {
    REGULAR,
    COLLAPSIBLE
}
