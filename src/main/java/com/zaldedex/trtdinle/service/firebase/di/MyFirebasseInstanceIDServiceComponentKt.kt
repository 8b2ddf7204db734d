/*
 * The extension builds the component from the App's coreComponent and injects the service; it
 * assumes the application is an App.
 */
package com.zaldedex.trtdinle.service.firebase.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.service.firebase.MyFirebaseInstanceIDService

internal fun MyFirebaseInstanceIDService.inject() {
	DaggerMyFirebasseInstanceIDServiceComponent.factory().create(
		service = this,
		coreComponent = (this.application as App).coreComponent
	).inject(this)
}
