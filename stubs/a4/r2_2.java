// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the
// settings manager's initialization listener (name as the app's code calls it).
package a4;

public final class r2_2 {
    public final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }

    void onInitializationComplete() {
        manager.onInitialized();
    }
}
