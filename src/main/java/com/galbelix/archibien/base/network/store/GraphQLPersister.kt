/*
 * Stores raw response bodies as files, one file per key, so a Store can read, write, expire and
 * delete cached records. Reads and writes go through an FSReader and an FSWriter built over the
 * same FileSystem and PathResolver, so both use the same path for a key. clear and getRecordState
 * resolve that path themselves. Instances come only from create, because the constructor is
 * private.
 */
package com.galbelix.archibien.base.network.store

import android.util.Log
import com.nytimes.android.external.fs3.FSReader
import com.nytimes.android.external.fs3.FSWriter
import com.nytimes.android.external.fs3.PathResolver
import com.nytimes.android.external.fs3.filesystem.FileSystem
import com.nytimes.android.external.store3.base.Clearable
import com.nytimes.android.external.store3.base.Persister
import com.nytimes.android.external.store3.base.RecordProvider
import com.nytimes.android.external.store3.base.RecordState
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import okio.BufferedSource

class GraphQLPersister<T : Any> private constructor(
    private val fileSystem: FileSystem,
    private val pathResolver: PathResolver<T>
) : Persister<BufferedSource, T>,
    RecordProvider<T>,
    Clearable<T> {

    private val fileReader: FSReader<T> = FSReader<T>(fileSystem, pathResolver)
    private val fileWriter: FSWriter<T> = FSWriter<T>(fileSystem, pathResolver)

    /**
     * Deletes the single file for this key; a missing file is only logged, not treated as an
     * error.
     */
    override fun clear(key: T) {
        val resolve: String = pathResolver.resolve(key)
        if (this.fileSystem.exists(resolve)) {
            this.fileSystem.delete(resolve)
            Log.d("GraphQLPersister", "Deleted")
        } else {
            Log.d("GraphQLPersister", "Not Found")
        }
    }

    @Throws(IOException::class)
    fun clearAllFiles() {
        // Clears every cached record at once by deleting from the relative root "." rather than
        // key by key.
        fileSystem.deleteAll(".")
    }

    /**
     * A record's state is judged against a six-hour limit on its file; e.g. a file written seven
     * hours ago is past the limit.
     */
    override fun getRecordState(key: T): RecordState =
        this.fileSystem.getRecordState(
            TimeUnit.HOURS, 6, this.pathResolver.resolve(key)
        )

    override fun read(key: T): Maybe<BufferedSource> {
        Log.d("DEBUG_CACHE", "read: ${pathResolver.resolve(key)}")
        return fileReader.read(key)
    }

    override fun write(key: T, raw: BufferedSource): Single<Boolean> {
        Log.d("DEBUG_CACHE", "write: ${pathResolver.resolve(key)}")
        return fileWriter.write(key, raw)
    }

    companion object {
        /**
         * The unchecked cast lets a resolver declared for a supertype of T serve T keys; the `in
         * T` projection means the resolver only takes keys in.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> create(
            fileSystem: FileSystem,
            pathResolver: PathResolver<in T>
        ): Persister<BufferedSource, T> = GraphQLPersister(
            fileSystem,
            pathResolver as PathResolver<T>
        )
    }
}
