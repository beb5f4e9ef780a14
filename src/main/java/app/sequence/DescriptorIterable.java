package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Iterable over a descriptor's child elements (kind 0) or its element names (any other kind).
 */
public final class DescriptorIterable implements Iterable, KMappedMarker {
  public final int $kind;

  public final ElementDescriptor descriptor;

  public DescriptorIterable(ElementDescriptor descriptor, int i) {
    this.$kind = i;
    this.descriptor = descriptor;
  }

  /**
   * Each call returns a fresh iterator, so the iterable can be walked more than once. Kind 0 is
   * kept; any other kind becomes 1.
   */
  @Override
  public final Iterator iterator() {
    switch ($kind) {
      case 0:
        return new DescriptorIterator(descriptor, 0);
      default:
        return new DescriptorIterator(descriptor, 1);
    }
  }
}
