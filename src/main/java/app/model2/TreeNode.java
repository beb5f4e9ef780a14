/*
 * A Node that can also release itself and return its child nodes as an array.
 */
package app.model2;

public interface TreeNode extends app.nodes.Node {
    void release();
    app.nodes.Node[] getChildren();
}
