package models

/**
 * The role of a node in a campaign's trigger path: the event that starts the campaign
 * (PRIMARY), or an event that must follow it (SECONDARY).
 */
enum class NodeType {
    PRIMARY,
    SECONDARY
}
