package com.qualara.uitools.ui_builder.definition;

/**
 * Root of the dialog definition tree ({@link DialogDefinition} and every
 * {@link PanelElementDefinition}). Each object gets a number, unique in this
 * run, from which default ids such as "item_7" are made.
 */
public class ObjectDefinition {
    private static long sNextId = 0;

    /**
     * Set once at construction. The first id is 1, and the synchronized counter keeps concurrent
     * constructions from sharing one. Numbering restarts every run.
     */
    private final long mId = nextId();

    private static synchronized long nextId() {
	return ++sNextId;
    }

    /**
     * Returns the number of this object, unique in this run
     */
    public long getId() {
	return mId;
    }

    /**
     * Called when the child at the given index is moved one place up (true)
     * or down (false). Does nothing here; definitions holding ordered
     * children override it.
     */
    public void processMoveNotification(boolean moveUp, int index) {
    }
}
