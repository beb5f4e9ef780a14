// Stands in for the messaging SDK's in-app image asset (its in-app runtime is not in the tree); the image loaders
// only hand it on.
package model

/** An image of an in-app campaign. */
class ImageAsset
