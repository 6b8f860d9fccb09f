/*
 * Provides the root model and PDF files as Singles on the io scheduler, reading the RootCache
 * first and using the network only when the cache yields nothing. Network loading and PDF
 * downloading are delegated to callables that receive this loader.
 */
package de.minetor.hd.backend.contentprovider

import com.google.gson.Gson

import callables.PdfDownloadCallable

import de.minetor.hd.backend.model.Root
import de.minetor.hd.backend.model.root.PdfFileInfo
import de.minetor.hd.backend.persister.RootCache

import loaders.RootLoadCallable

import fallbacks.RootFallbackHandler

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import mu.KLogging

import okhttp3.OkHttpClient

import errors.RootErrorHandler

@Singleton
class RootModelLoader
@Inject constructor(val rootCache: RootCache,
                    val gson: Gson,
                    val okHttpClient: OkHttpClient) {

    companion object : KLogging()

    // Nothing is downloaded until subscription; the callable gets the file info, this loader and
    // the temporary target file.
    fun downloadPdfFile(pdfFileInfo: PdfFileInfo, tempFile: File): Single<File> {
        return Single.fromCallable(PdfDownloadCallable(pdfFileInfo, this, tempFile, 1))
                .subscribeOn(Schedulers.io())
    }

    // Cache and network errors alike reach RootFallbackHandler, which is built with this loader
    // and the value 3.
    fun getFromCacheAndLoadFromNetworkIfExpired(): Single<Root> {
        // cached entries expire after one hour (in milliseconds)
        return rootCache.getRoot(3600000L)
                .switchIfEmpty(loadFromNetwork())
                .onErrorResumeNext(RootFallbackHandler(this, 3))
                .subscribeOn(Schedulers.io())
    }

    // RootErrorHandler sees network failures first, so only the errors it passes on reach the
    // outer RootFallbackHandler.
    fun loadFromNetwork(): Single<Root> {
        return Single.fromCallable(RootLoadCallable(this, 1))
                .onErrorResumeNext(RootErrorHandler)
                .subscribeOn(Schedulers.io())
    }
}
