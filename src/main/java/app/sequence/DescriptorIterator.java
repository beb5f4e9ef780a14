/*
 * Walks a descriptor's elements by index, yielding each child descriptor when the kind is 0 and
 * each element name otherwise. A single remaining counter, starting at size(), drives both hasNext
 * and next; the current index is size() minus remaining. remove always throws.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Iterates over a descriptor's child elements (kind 0) or its element names (any other kind).
 */
public final class DescriptorIterator implements Iterator, KMappedMarker {
  public final int $kind;

  public final ElementDescriptor descriptor;

  /**
   * Counts elements not yet returned; it reaches 0 once every index has been visited.
   */
  public int remaining;

  /**
   * Both branches do the same setup; only the stored kind changes what next returns.
   */
  public DescriptorIterator(ElementDescriptor descriptor, int i) {
    $kind = i;
    if (i!=1) {
      this.descriptor = descriptor;
      this.remaining = descriptor.size();
    } else {
      this.descriptor = descriptor;
      this.remaining = descriptor.size();
    }
  }

  @Override
  public final boolean hasNext() {
    boolean hasRemaining;
    int i = $kind;
    boolean result = false;
    switch (i) {
      case 0:
        if (this.remaining > 0) {
          hasRemaining = true;
        } else {
          hasRemaining = false;
        }
        result = hasRemaining;
        return result;
      default:
        if (this.remaining > 0) {
          hasRemaining = true;
        } else {
          hasRemaining = false;
        }
        result = hasRemaining;
        return result;
    }
  }

  @Override
  public final Object next() {
    Object objectName;
    int i = $kind;
    ElementDescriptor elementDescriptor = descriptor;
    switch (i) {
      case 0:
        // Index derived from the counter: with size 3 and remaining 3 this is 0, then 1, then 2 as
        // remaining drops.
        int size = elementDescriptor.size() - this.remaining;
        this.remaining--;
        objectName = elementDescriptor.getElementAt(size);
        break;
      default:
        int size2 = elementDescriptor.size() - this.remaining;
        this.remaining--;
        objectName = elementDescriptor.getNameAt(size2);
        break;
    }
    return objectName;
  }

  @Override
  public final void remove() {
    switch ($kind) {
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
