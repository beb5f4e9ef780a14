// Stands in for the messaging SDK's callback of a video nudge's thumbnail (its in-app runtime is not in the tree);
// the nudge's thumbnail holder implements it and nothing calls it.
package callbacks

interface ThumbnailCallback
