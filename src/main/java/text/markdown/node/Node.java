package text.markdown.node;

/**
 * A node of the parsed markdown tree. Children form a doubly linked list from firstChild to
 * lastChild; prev and next are the siblings.
 */
public abstract class Node {

    /** Walks a tree: accept hands each node to visit, which decides whether to go into children. */
    public interface Visitor {
        void visit(Node node);
    }

    public Node parent;
    public Node firstChild;
    public Node lastChild;
    public Node prev;
    public Node next;

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void appendChild(Node child) {
        child.unlink();
        child.parent = this;
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
        } else {
            firstChild = child;
        }
        lastChild = child;
    }

    public void insertAfter(Node sibling) {
        sibling.unlink();
        sibling.next = next;
        if (next != null) {
            next.prev = sibling;
        }
        sibling.prev = this;
        next = sibling;
        sibling.parent = parent;
        if (sibling.next == null && parent != null) {
            parent.lastChild = sibling;
        }
    }

    /** Takes the node out of its parent and siblings; its own children stay with it. */
    public void unlink() {
        if (prev != null) {
            prev.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.prev = prev;
        } else if (parent != null) {
            parent.lastChild = prev;
        }
        parent = null;
        next = null;
        prev = null;
    }
}
