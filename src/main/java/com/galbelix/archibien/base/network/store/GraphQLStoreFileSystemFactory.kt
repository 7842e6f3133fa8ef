package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.GalbelixApplication
import com.nytimes.android.external.fs3.filesystem.FileSystem
import com.nytimes.android.external.fs3.filesystem.FileSystemFactory

internal object GraphQLStoreFileSystemFactory : () -> FileSystem?{
    /**
     * Any failure while creating storage under the app files directory yields null. Store
     * factories treat null as "no disk persistence".
     */
    override fun invoke(): FileSystem? = try { FileSystemFactory.create(GalbelixApplication.APP.filesDir) } catch (e: Exception) { null }
}
