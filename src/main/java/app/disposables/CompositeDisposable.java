/*
 * Holds a set of Disposables that can be disposed together. A volatile disposed flag is read once
 * without the lock and again inside synchronized(this), so the common path avoids locking while
 * every change to the set happens under the lock. dispose() and clear() detach the set under the
 * lock and then dispose its members outside it through disposeAll, which gathers failures into one
 * rethrown exception. Once disposed, the container refuses additions by disposing them at once.
 */
package app.disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public volatile boolean disposed;

    /**
     * Created lazily on the first add and set back to null by dispose and clear, so null means no
     * resources are held.
     */
    public OpenHashSet<Disposable> resources;

    @Override
    public final boolean add(Disposable disposable) {

        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        } else {
            if (!disposed) {
                synchronized (this) {
                    if (!disposed) {
                        OpenHashSet<Disposable> res = resources;
                        if (res == null) {
                            res = new OpenHashSet<>();
                            resources = res;
                        }
                        res.add(disposable);
                        return true;
                    }
                }
            }

            // Reached only when the container is already disposed: the argument is disposed
            // immediately, and false tells the caller it was not stored.
            disposable.dispose();
            return false;
        }
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // delete only detaches; remove also disposes the resource, and only when it was actually
        // found in the set.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }

        return false;
    }

    @Override
    public final boolean delete(Disposable disposable) {

        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = resources;
                    if (set != null) {
                        final Object[] keys = set.keys();
                        // The mask wraps the probe index correctly only when the keys array length
                        // is a power of two; for example, length 16 gives m = 15, so index 15 + 1
                        // wraps to 0.
                        int m = keys.length - 1;
                        // Open addressing: probe from the hashed slot until the entry or an empty slot
                        int hash = disposable.hashCode() * -1640531527;
                        int index = (hash ^ (hash >>> 16)) & m;
                        Object curr = keys[index];
                        if (curr == null) {
                            return false;
                        } else if (curr.equals(disposable)) {
                            set.remove(disposable);
                            return true;
                        } else {
                            // Linear probing ends on a match or on the first empty slot, and an
                            // empty slot means the entry is not present.
                            while (true) {
                                index = (index + 1) & m;
                                curr = keys[index];
                                if (curr == null) {
                                    break;
                                }

                                if (curr.equals(disposable)) {
                                    set.remove(disposable);
                                    return true;
                                }
                            }

                            return false;
                        }
                    }

                    return false;
                }
            }
        }

        return false;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            OpenHashSet<Disposable> set;
            synchronized (this) {
                if (disposed) {
                    return;
                }

                disposed = true;
                set = resources;
                resources = null;
            }

            // Runs after the synchronized block, so the members' dispose code executes without
            // this container's monitor held.
            disposeAll(set);
        }

    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    /**
     * Disposes the current members like dispose() but leaves disposed false, so the container
     * keeps accepting new resources afterwards.
     */
    public final void clear() {
        if (!disposed) {
            OpenHashSet<Disposable> set;
            synchronized (this) {
                if (disposed) {
                    return;
                }

                set = resources;
                resources = null;
            }

            disposeAll(set);
        }
    }

    /**
     * Iterates the raw keys array, so empty slots are null and the instanceof test skips them. If
     * one member fails, its non-fatal error is rethrown through wrapOrThrow. If two or more fail,
     * all are wrapped in one CompositeException after every member has been tried.
     */
    public static void disposeAll(OpenHashSet resource) {
        if (resource == null) {
            return;
        }

        List errors = null;
        Object[] array = resource.keys();
        Object[] elements = array;
        int count = array.length;

        for (int index = 0; index < count; ++index) {
            Object o = elements[index];
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable throwable) {
                    // Fatal throwables propagate at once instead of being collected.
                    Exceptions.throwIfFatal(throwable);
                    if (errors == null) {
                        errors = new ArrayList();
                    }

                    errors.add(throwable);
                }
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }

            throw new CompositeException(errors);
        }
    }
}
