/*
 * Keeps keys in a self-balancing binary search tree whose nodes are also threaded through the
 * header sentinel's next and prev links. findNode performs every lookup and, when asked, every
 * insertion, then calls rebalance up the parent chain. remove goes through removeNode, which
 * splices the node out of both the tree and the linked list before rebalancing. rotateLeft and
 * rotateRight rely on replaceNode to reattach a moved subtree to its parent or to root. size and
 * modCount are changed only by insertion, removal and clear, never by overwriting a value.
 */
package app.json;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;

// Ordered map kept as an AVL tree, with the entries also linked through the header node.
public final class AvlTreeMap extends AbstractMap implements Serializable {
    /**
     * Shared comparator instance; findNode compares the comparator field against it by identity to
     * decide whether to cast keys to Comparable.
     */
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();
    /**
     * Always NATURAL_ORDER, so findNode takes the Comparable path and a key of a non-Comparable
     * type ends in ClassCastException.
     */
    public final Comparator comparator = NATURAL_ORDER;
    /**
     * Null while the map is empty; replaceNode sets it whenever the node being replaced has no
     * parent.
     */
    public AvlNode root;
    /**
     * Views are created on the first entrySet or keySet call and reused afterwards; they differ
     * only by the int passed to AvlMapView, 0 for entries and 1 for keys.
     */
    public AvlMapView entrySetCache;
    public AvlMapView keySetCache;
    /**
     * Sentinel that is never in the tree; clear points its next and prev at itself for an empty
     * entry list, and each new node is constructed with it and its current next.
     */
    public final AvlNode header = new AvlNode();
    /**
     * Entry count, raised in findNode and lowered in removeNode exactly once per removed entry.
     */
    public int size = 0;
    /**
     * Bumped on insert, remove and clear, but not when put only replaces the value of an existing
     * node.
     */
    public int modCount = 0;

    /**
     * Binary search from root: a zero comparison returns the existing node, otherwise the walk
     * goes left on negative and right on positive until the needed child is null, leaving nearest
     * as the would-be parent. With create false a miss returns null; with create true a new node
     * is hung off nearest on the side given by the last comparison, and the tree is rebalanced
     * from nearest upwards.
     */
    public final AvlNode findNode(Object key, boolean create) {
        int compareTo;
        Comparator comparator = this.comparator;
        AvlNode nearest = this.root;
        if (nearest != null) {
            // Casting here makes an incomparable key fail with ClassCastException before any node
            // is touched; containsKey, get and remove catch that.
            Comparable comparable = comparator == NATURAL_ORDER ? (Comparable) key : null;
            while (true) {
                Object nearestKey = nearest.key;
                if (comparable != null) {
                    compareTo = comparable.compareTo(nearestKey);
                } else {
                    compareTo = comparator.compare(key, nearestKey);
                }
                if (compareTo == 0) {
                    return nearest;
                }
                AvlNode child = compareTo < 0 ? nearest.left : nearest.right;
                if (child == null) {
                    break;
                }
                nearest = child;
            }
        } else {
            // Empty tree: no comparison ran and no cast was made, so the first key's type is
            // checked explicitly below.
            compareTo = 0;
        }
        if (!create) {
            return null;
        }
        AvlNode header = this.header;
        AvlNode created;
        if (nearest == null) {
            // Only the empty-tree path reaches here without the cast above, so the Comparable
            // requirement is enforced here for the first entry.
            if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName() + " is not Comparable");
            }
            created = new AvlNode(nearest, key, header, header.next);
            // The first node becomes root and needs no rebalancing.
            this.root = created;
        } else {
            created = new AvlNode(nearest, key, header, header.next);
            if (compareTo < 0) {
                nearest.left = created;
            } else {
                nearest.right = created;
            }
            // Heights can only grow along the path from nearest to root, so rebalancing starts at
            // the new node's parent in insert mode.
            rebalance(nearest, true);
        }
        this.size++;
        this.modCount++;
        return created;
    }

    /**
     * Walks from node toward root recomputing heights, with a null child counting as height 0. A
     * balance of -2 or 2 triggers a single rotation when the heavy child leans the same way and a
     * double rotation when it leans the other way. For example, left height 0 and right height 2,
     * with the right child's left at 0 and right at 1, gives delta -2 and rightDelta -1, so one
     * rotateLeft(node) suffices.
     */
    public final void rebalance(AvlNode node, boolean insert) {
        while (node != null) {
            AvlNode left = node.left;
            AvlNode right = node.right;
            int leftHeight = left != null ? left.height : 0;
            int rightHeight = right != null ? right.height : 0;
            int delta = leftHeight - rightHeight;
            if (delta == -2) {
                AvlNode rightLeft = right.left;
                AvlNode rightRight = right.right;
                int rightRightHeight = rightRight != null ? rightRight.height : 0;
                int rightLeftHeight = rightLeft != null ? rightLeft.height : 0;
                int rightDelta = rightLeftHeight - rightRightHeight;
                // In removal mode an evenly balanced right child also takes the single left
                // rotation; rightDelta 1, or 0 during insertion, first rotates the right child
                // right so the double rotation straightens the zig-zag.
                if (rightDelta == -1 || (rightDelta == 0 && !insert)) {
                    rotateLeft(node);
                } else {
                    rotateRight(right);
                    rotateLeft(node);
                }
                // After an insertion one rotation restores the subtree's former height, so no
                // ancestor changes and the walk ends.
                if (insert) {
                    return;
                }
            } else if (delta == 2) {
                // Mirror of the right-heavy case, with left and right swapped.
                AvlNode leftLeft = left.left;
                AvlNode leftRight = left.right;
                int leftRightHeight = leftRight != null ? leftRight.height : 0;
                int leftLeftHeight = leftLeft != null ? leftLeft.height : 0;
                int leftDelta = leftLeftHeight - leftRightHeight;
                if (leftDelta == 1 || (leftDelta == 0 && !insert)) {
                    rotateRight(node);
                } else {
                    rotateLeft(left);
                    rotateRight(node);
                }
                if (insert) {
                    return;
                }
            } else if (delta == 0) {
                // Equal child heights: on insertion the subtree did not grow, so ancestors are
                // unaffected and the walk stops; on removal the height shrank and the walk
                // continues.
                node.height = leftHeight + 1;
                if (insert) {
                    return;
                }
            } else {
                // Off by one: on removal the subtree kept its height, so the walk stops; on
                // insertion it grew by one and the parent must be checked.
                node.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    return;
                }
            }
            node = node.parent;
        }
    }

    /**
     * unlink decides whether the node also leaves the header's linked list; the recursive call
     * passes false because the moved node stays in the map. A node with at most one child is
     * spliced out directly; one with two children is replaced by its in-order neighbour. size and
     * modCount change only in the splice branch, so a two-child removal is counted once, through
     * the recursive call.
     */
    public final void removeNode(AvlNode node, boolean unlink) {
        int leftHeight;
        int rightHeight;
        if (unlink) {
            AvlNode next = node.next;
            next.prev = node.prev;
            node.prev.next = next;
        }
        AvlNode left = node.left;
        AvlNode right = node.right;
        AvlNode originalParent = node.parent;
        if (left == null || right == null) {
            if (left != null) {
                replaceNode(node, left);
                node.left = null;
            } else if (right != null) {
                replaceNode(node, right);
                node.right = null;
            } else {
                replaceNode(node, null);
            }
            rebalance(originalParent, false);
            this.size--;
            this.modCount++;
            return;
        }
        // Taking the neighbour from the taller side shortens that side; for example, left height 3
        // and right height 2 picks the largest key of the left subtree. That neighbour has at most
        // one child, so its removal takes the direct branch.
        AvlNode adjacent = left.height > right.height ? last(left) : first(right);
        removeNode(adjacent, false);
        // Children are read again because rebalancing after removing adjacent can rotate node's
        // subtrees and change these links and heights.
        AvlNode leftChild = node.left;
        if (leftChild != null) {
            leftHeight = leftChild.height;
            adjacent.left = leftChild;
            leftChild.parent = adjacent;
            node.left = null;
        } else {
            leftHeight = 0;
        }
        AvlNode rightChild = node.right;
        if (rightChild != null) {
            rightHeight = rightChild.height;
            adjacent.right = rightChild;
            rightChild.parent = adjacent;
            node.right = null;
        } else {
            rightHeight = 0;
        }
        // Recomputed from the attached children, since adjacent's old height belonged to its
        // previous position.
        adjacent.height = Math.max(leftHeight, rightHeight) + 1;
        // adjacent takes node's place under node's parent, or becomes root.
        replaceNode(node, adjacent);
    }

    /**
     * Points node's parent, or root when there is none, at replacement and clears node's parent
     * link; replacement may be null to drop a leaf. The side is found by identity, so node must
     * currently be a child of its parent.
     */
    public final void replaceNode(AvlNode node, AvlNode replacement) {
        AvlNode parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent != null) {
            if (parent.left == node) {
                parent.left = replacement;
                return;
            } else {
                parent.right = replacement;
                return;
            }
        }
        this.root = replacement;
    }

    /**
     * The right child pivot rises into node's place, node becomes pivot's left child, and pivot's
     * former left subtree becomes node's right subtree, which keeps key order. node's height is
     * computed first because pivot's new height depends on it; for example, left 1, pivotLeft 1
     * and pivotRight 2 give node 2 and pivot 3.
     */
    public final void rotateLeft(AvlNode node) {
        AvlNode left = node.left;
        AvlNode pivot = node.right;
        AvlNode pivotLeft = pivot.left;
        AvlNode pivotRight = pivot.right;
        node.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = node;
        }
        replaceNode(node, pivot);
        pivot.left = node;
        node.parent = pivot;
        int pivotRightHeight = 0;
        int nodeHeight = Math.max(left != null ? left.height : 0, pivotLeft != null ? pivotLeft.height : 0) + 1;
        node.height = nodeHeight;
        if (pivotRight != null) {
            pivotRightHeight = pivotRight.height;
        }
        pivot.height = Math.max(nodeHeight, pivotRightHeight) + 1;
    }

    /**
     * Mirror of rotateLeft: the left child rises, node becomes its right child, and that child's
     * right subtree moves under node.
     */
    public final void rotateRight(AvlNode node) {
        AvlNode pivot = node.left;
        AvlNode right = node.right;
        AvlNode pivotLeft = pivot.left;
        AvlNode pivotRight = pivot.right;
        node.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = node;
        }
        replaceNode(node, pivot);
        pivot.right = node;
        node.parent = pivot;
        int pivotLeftHeight = 0;
        int nodeHeight = Math.max(right != null ? right.height : 0, pivotRight != null ? pivotRight.height : 0) + 1;
        node.height = nodeHeight;
        if (pivotLeft != null) {
            pivotLeftHeight = pivotLeft.height;
        }
        pivot.height = Math.max(nodeHeight, pivotLeftHeight) + 1;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        // Dropping root releases the whole tree; the header is re-linked to itself so the entry
        // list is empty too.
        this.root = null;
        this.size = 0;
        this.modCount++;
        AvlNode header = this.header;
        header.next = header;
        header.prev = header;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object key) {
        AvlNode node = null;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException e) {
                // a key of an incomparable type is simply absent
            }
        }
        return node != null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // Built once per map; later calls return the same view object.
        AvlMapView cached = this.entrySetCache;
        if (cached != null) {
            return cached;
        }
        AvlMapView created = new AvlMapView(this, 0);
        this.entrySetCache = created;
        return created;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        AvlNode node;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            return node.value;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        AvlMapView cached = this.keySetCache;
        if (cached != null) {
            return cached;
        }
        AvlMapView created = new AvlMapView(this, 1);
        this.keySetCache = created;
        return created;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        // Insert or update: findNode with create true returns a node, new or existing, whose
        // previous value is handed back. A null key is rejected with NullPointerException before
        // any lookup.
        if (key != null) {
            AvlNode found = findNode(key, true);
            Object previous = found.value;
            found.value = value;
            return previous;
        }
        throw new NullPointerException("key == null");
    }

    /**
     * Smallest key of the subtree: follows left links to the end.
     */
    private static AvlNode first(AvlNode node) {
        while (true) {
            AvlNode child = node.left;
            if (child == null) {
                return node;
            }
            node = child;
        }
    }

    /**
     * Largest key of the subtree: follows right links to the end.
     */
    private static AvlNode last(AvlNode node) {
        while (true) {
            AvlNode child = node.right;
            if (child == null) {
                return node;
            }
            node = child;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        AvlNode node;
        if (key != null) {
            try {
                node = findNode(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            removeNode(node, true);
        }
        // removeNode never touches value, so the detached node still carries the value to return.
        if (node != null) {
            return node.value;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.size;
    }
}
