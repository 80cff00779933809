/*
 * Contract for objects that release their resource when dispose is called.
 */
package app.disposables;

public interface Disposable {
    void dispose();
}
