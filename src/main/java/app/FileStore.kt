package app

import java.io.File

/** Picks the files a batch is written to and read from, under one root directory. */
interface FileStore {
    fun resolve(file: File): File?

    fun getDirectory(): File?

    fun getDirectory(create: Boolean): File?

    fun resolve(files: Set<File>): File?
}
