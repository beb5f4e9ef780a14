/*
 * Sorted map backed by a red-black tree, ordered by the comparator it is given. Lookups walk down
 * from the root by comparing keys. put and remove delegate to the root node's insert and remove,
 * recolor the returned root black, and return a new map; this map's final root and comparator stay
 * as they were. Iteration, min, max and in-order visiting also delegate to the root node.
 */
package app.sortedmap;

import app.bag.MessageCollector;

import java.util.Comparator;
import java.util.Iterator;

public final class RedBlackTreeMap extends SortedMapBase {
    /**
     * An empty node ends each branch, so the walks below test isEmpty rather than null.
     */
    public final RedBlackNode root;
    public final Comparator comparator;

    public RedBlackTreeMap(RedBlackNode redBlackNode, Comparator comparator) {
        this.root = redBlackNode;
        this.comparator = comparator;
    }

    @Override
    public final SortedMapBase remove(Object obj) {
        // Removing an absent key returns this same instance.
        if (!containsKey(obj)) {
            return this;
        }
        RedBlackNode redBlackNode = this.root;
        Comparator comparator = this.comparator;
        RedBlackNode removed = redBlackNode.remove(obj, comparator);
        NodeColor nodeColor = NodeColor.BLACK;
        RedBlackNode redBlackNode2 = removed;
        // Recoloring the new root black keeps the red-black rule that the root is black. The new
        // map reuses the same comparator.
        return new RedBlackTreeMap(redBlackNode2.copy(nodeColor, null, null), comparator);
    }

    /**
     * Binary search walk: go left when the key is smaller, go right when it is larger, and return
     * null once an empty node is reached.
     */
    public final RedBlackNode findNode(Object obj) {
        RedBlackNode redBlackNode = this.root;
        while (!redBlackNode.isEmpty()) {
            int compare = this.comparator.compare(obj, redBlackNode.getKey());
            if (compare < 0) {
                redBlackNode = redBlackNode.getLeft();
            } else if (compare == 0) {
                return redBlackNode;
            } else {
                redBlackNode = redBlackNode.getRight();
            }
        }
        return null;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return findNode(obj) != null;
    }

    @Override
    public final Object get(Object obj) {
        RedBlackNode findNode = findNode(obj);
        // Returns null both for an absent key and for a key stored with a null value; containsKey
        // tells the two apart.
        return findNode != null ? findNode.getValue() : null;
    }

    @Override
    public final Comparator comparator() {
        return this.comparator;
    }

    @Override
    public final boolean isEmpty() {
        return this.root.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // false selects ascending order; descendingIterator passes true.
        return new TreeMapIterator(this.root, this.comparator, false);
    }

    @Override
    public final Object firstKey() {
        return this.root.min().getKey();
    }

    @Override
    public final Object lastKey() {
        return this.root.max().getKey();
    }

    /**
     * Finds the largest key below the given key, which must be present. While descending, it
     * remembers the last node it went right from. On finding the key, it returns the rightmost key
     * of that node's left subtree if there is one, otherwise the remembered node's key, otherwise
     * null. Example with root 20 and children 10 and 30: lowerKey(30) returns 20, lowerKey(20)
     * returns 10, lowerKey(10) returns null, and lowerKey(25) reaches an empty node and throws
     * IllegalArgumentException.
     */
    @Override
    public final Object lowerKey(Object obj) {
        RedBlackNode redBlackNode = this.root;
        RedBlackNode redBlackNode2 = null;
        Comparator comparator = this.comparator;
        while (true) {
            if (redBlackNode.isEmpty()) {
                throw new IllegalArgumentException(MessageCollector.concatObject("Couldn't find predecessor key of non-present key: ", obj));
            }
            int compare = comparator.compare(obj, redBlackNode.getKey());
            if (compare == 0) {
                if (!redBlackNode.getLeft().isEmpty()) {
                    RedBlackNode left = redBlackNode.getLeft();
                    while (!left.getRight().isEmpty()) {
                        left = left.getRight();
                    }
                    return left.getKey();
                } else if (redBlackNode2 != null) {
                    return redBlackNode2.getKey();
                } else {
                    return null;
                }
            } else if (compare < 0) {
                redBlackNode = redBlackNode.getLeft();
            } else {
                redBlackNode2 = redBlackNode;
                redBlackNode = redBlackNode.getRight();
            }
        }
    }

    @Override
    public final void forEach(NodeVisitor nodeVisitor) {
        this.root.visitInOrder(nodeVisitor);
    }

    @Override
    public final SortedMapBase put(Object obj, Object obj2) {
        RedBlackNode redBlackNode = this.root;
        Comparator comparator = this.comparator;
        // The root node's insert builds the updated tree; its root is then recolored black, as in
        // remove.
        RedBlackNode insert = redBlackNode.insert(obj, obj2, comparator);
        NodeColor nodeColor = NodeColor.BLACK;
        RedBlackNode redBlackNode2 = insert;
        return new RedBlackTreeMap(redBlackNode2.copy(nodeColor, null, null), comparator);
    }

    @Override
    public final int size() {
        // The size is read from the root node.
        return this.root.size();
    }

    @Override
    public final Iterator descendingIterator() {
        return new TreeMapIterator(this.root, this.comparator, true);
    }
}
