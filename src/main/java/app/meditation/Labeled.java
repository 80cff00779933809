package app.meditation;

/**
 * An item of the home list (header, configuration, add button). Its label tells items apart when
 * the list changes: equal labels mean the same item.
 */
public interface Labeled {
    String label();
}
