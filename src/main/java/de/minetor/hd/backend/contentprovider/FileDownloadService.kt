/*
 * Downloads a URL into a file through the shared OkHttpClient as a Completable, so nothing runs
 * until subscription and the blocking request then runs on the io scheduler.
 */
package de.minetor.hd.backend.contentprovider

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class FileDownloadService
@Inject constructor(private val okHttpClient: OkHttpClient) {

    fun downloadToFile(url: String, targetFile: File): Completable {
        return Completable
            .fromCallable {
                // execute() blocks; an invalid URL, an HTTP failure, a missing body or a write
                // error surfaces as onError of the Completable.
                okHttpClient.newCall(Request.Builder().url(url).build())
                    .execute()
                    .copyBodyToFile(targetFile)
            }
            .subscribeOn(Schedulers.io())
    }
}
