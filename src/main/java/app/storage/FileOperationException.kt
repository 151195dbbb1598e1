/*
 * An IOException whose file constructor builds a message such as "a.txt -> b.txt: copy", leaving
 * out the arrow part when the target is null.
 */
package app.storage

import java.io.File
import java.io.IOException

class FileOperationException : IOException {
  constructor() : super()
  constructor(message: String?) : super(message)
  constructor(cause: Throwable?) : super(cause)
  constructor(file: File, target: File?, op: String) : super(
    buildString {
      append(file.toString())
      if(target != null) append(" -> $target")
      append(": $op")
    }
  )
}
