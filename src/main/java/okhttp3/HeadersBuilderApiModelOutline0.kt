/*
 * Inline wrappers that forward a class-keyed cache lookup and build a FileSystemLoopException for
 * a file, sharing no state.
 */
package okhttp3

object HeadersBuilderApiModelOutline0 {
    public inline fun lookup(instance: kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`, baseClass: Class<*>): Any? = instance.get(baseClass)
    public inline fun createFileSystemLoopException(file: String): java.nio.file.FileSystemLoopException = java.nio.file.FileSystemLoopException(file)
    public inline fun noOp(): Unit {
    }
}
