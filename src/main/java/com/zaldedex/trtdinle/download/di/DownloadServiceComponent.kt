/*
 * Builds the service's Dagger component from the application's core component, then injects the
 * service.
 */
package com.zaldedex.trtdinle.download.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.download.MyDownloadService

internal fun MyDownloadService.inject() {
    DaggerMyDownloadServiceComponent
        .factory()
        .create(this, (application as App).coreComponent)
        .inject(this)
}
