/*
 * Extension on Fragment that asks for the storage permission through RxPermissions. Only when the
 * permission is granted does it hand the ticket to the system DownloadManager; a denial does
 * nothing. The returned Disposable belongs to the caller.
 */
package ru.privitro.mega.ui.meetup.utils

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable

/**
 * Downloads a booking's ticket, a PDF, with the JWT in a header, once the storage permission is
 * granted; the booked meetup's card and the booked meetup's cards screen both download this way.
 */
fun Fragment.downloadTicket(url: String, date: String?, jwt: String): Disposable =
    RxPermissions(requireActivity())
            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { permission ->
                if (permission.granted) {
                    (context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)?.let {
                        // Skipped when the fragment no longer has a context by the time the
                        // permission is answered. Once enqueued, the download runs in the system
                        // service.
                        it.enqueue(
                                DownloadManager.Request(Uri.parse(url)).apply {
                                    // The token is sent in a request header named JWT.
                                    addRequestHeader("JWT", jwt)
                                    allowScanningByMediaScanner()
                                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                    setMimeType("application/pdf")
                                    // The file name keeps the part of date before the first T. A
                                    // null date, or one without a T, gives ticket.pdf; abcTdef
                                    // would give ticketabc.pdf.
                                    setDestinationInExternalPublicDir(
                                            Environment.DIRECTORY_DOWNLOADS,
                                            "ticket${date?.substringBefore("T", "") ?: ""}.pdf"
                                    )
                                }
                        )
                    }
                }
            }
