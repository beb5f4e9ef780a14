package app.sequence;

import java.util.List;

/**
 * Describes an element: its name, kind, annotations and child elements.
 */
public interface ElementDescriptor {
  String getName();

  int size();

  /**
   * DescriptorIterator calls this with indexes from 0 up to size() - 1.
   */
  String getNameAt(int index);

  DescriptorKind getOwner();

  boolean isNullable();

  int indexOfName(String name);

  boolean isInline();

  List getAnnotations();

  ElementDescriptor getElementAt(int index);

  List getAnnotationsAt(int index);

  boolean isNullableAt(int index);
}
