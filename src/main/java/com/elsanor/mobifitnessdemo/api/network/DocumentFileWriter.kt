package com.elsanor.mobifitnessdemo.api.network

import java.io.File
import kotlin.io.use
import okio.BufferedSource
import okio.buffer
import okio.sink

/**
 * A function that creates the given [File], writes the whole input into it and returns it.
 */
internal class DocumentFileWriter(
    private val input: BufferedSource
) : (File) -> File {

    override fun invoke(file: File): File {
        // createNewFile leaves an existing file in place; the sink then truncates it.
        file.createNewFile()
        // use closes the sink even if writeAll throws.
        file.sink().buffer().use {
            it.writeAll(input)
        }
        return file
    }
}
