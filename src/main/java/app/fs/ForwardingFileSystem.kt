/*
 * Wraps another okio FileSystem and passes each operation to it with the same arguments. It
 * changes three behaviours: listings come back sorted, symlink metadata is returned as a rebuilt
 * FileMetadata, and appendingSink first creates any missing parent directories. toString reports
 * the class name and the delegate.
 */
package app.fs

import okio.FileSystem

public class ForwardingFileSystem(
  @JvmField
  public val delegate: FileSystem,
) : FileSystem() {

  /**
   * Copies the result into a mutable list and sorts it by Path's natural order, so the order never
   * depends on the delegate.
   */
  override fun list(dir: okio.Path): kotlin.collections.List<okio.Path> =
    delegate.list(dir = dir).toMutableList().apply { java.util.Collections.sort(this) }

  /**
   * A null from the delegate comes back as null. Otherwise the result is sorted the same way as in
   * list.
   */
  override fun listOrNull(dir: okio.Path): kotlin.collections.List<okio.Path>? =
    delegate.listOrNull(dir = dir)?.toMutableList()?.apply { java.util.Collections.sort(this) }

  override fun metadataOrNull(path: okio.Path): okio.FileMetadata? {
    val metadata = delegate.metadataOrNull(path = path) ?: return null
    return if (metadata.symlinkTarget != null) {
      okio.FileMetadata(
        isRegularFile = metadata.isRegularFile,
        isDirectory = metadata.isDirectory,
        symlinkTarget = metadata.symlinkTarget,
        size = metadata.size,
        createdAtMillis = metadata.createdAtMillis,
        lastModifiedAtMillis = metadata.lastModifiedAtMillis,
        lastAccessedAtMillis = metadata.lastAccessedAtMillis,
        extras = metadata.extras,
      )
    } else {
      metadata
    }
  }

  override fun openReadOnly(file: okio.Path): okio.FileHandle = delegate.openReadOnly(file = file)

  override fun openReadWrite(
    file: okio.Path,
    mustCreate: Boolean,
    mustExist: Boolean,
  ): okio.FileHandle = delegate.openReadWrite(file = file,
      mustCreate = mustCreate,
      mustExist = mustExist,)

  override fun source(file: okio.Path): okio.Source = delegate.source(file = file)

  override fun sink(
    file: okio.Path,
    mustCreate: Boolean,
  ): okio.Sink = delegate.sink(file = file, mustCreate = mustCreate)

  override fun appendingSink(file: okio.Path, mustExist: Boolean): okio.Sink {
    // create any missing parent directories before delegating
    val parent: okio.Path? = file.parent
    parent?.let { path ->
      var current: okio.Path? = path
      val missing = ArrayDeque<okio.Path>()
      // Walks up from the parent until it finds an existing ancestor, adding each missing one to
      // the front so the deque runs root-first. For a/b/c/log.txt where only a exists, missing
      // becomes [a/b, a/b/c]. They are created in that order because okio's createDirectory needs
      // the parent to be in place already.
      while (current != null && !exists(current)) {
        missing.addFirst(current)
        current = current.parent
      }
      for (dir in missing) {
        // This goes through this class's createDirectory with the default mustCreate, so it
        // reaches the delegate.
        createDirectory(dir = dir)
      }
    }
    // The parents are created even when mustExist is true, before the delegate checks the file
    // itself.
    return delegate.appendingSink(file = file, mustExist = mustExist)
  }

  override fun createDirectory(dir: okio.Path, mustCreate: Boolean) {
    delegate.createDirectory(dir = dir, mustCreate = mustCreate)
  }

  override fun atomicMove(
    source: okio.Path,
    target: okio.Path,
  ) {
    delegate.atomicMove(source = source,
        target = target,)
  }

  override fun delete(
    path: okio.Path,
    mustExist: Boolean,
  ) {
    delegate.delete(path = path,
        mustExist = mustExist,)
  }

  override fun createSymlink(source: okio.Path, target: okio.Path) {
    delegate.createSymlink(source = source, target = target)
  }

  override fun canonicalize(path: okio.Path): okio.Path =
    delegate.canonicalize(path = path)

  private fun debugName(): kotlin.String = "${this::class.simpleName}($delegate)"
  override fun toString(): String = debugName()
}
