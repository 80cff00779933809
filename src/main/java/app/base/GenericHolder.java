package app.base;

import u4.ViewBehaviorSupport;

/**
 * Adds nothing to BaseHolder; the type parameter only limits O to ShapeAppearanceKey subtypes.
 */
public final class GenericHolder<O extends ViewBehaviorSupport.ShapeAppearanceKey> extends BaseHolder { }
